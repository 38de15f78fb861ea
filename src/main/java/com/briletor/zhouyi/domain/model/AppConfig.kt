/*
 * Holds compile-time switches for ads and analytics, plus an ad unit id.
 */
package com.briletor.zhouyi.domain.model

class AppConfig {
    companion object {
        const val ADS_ON = true;
        const val ANALYTICS_ON = true;
        const val UNIT_ID_GUA_RESULT = "ca-app-pub-0000000000000000/0000000000"
    }

}
