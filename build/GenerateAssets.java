// Generates the app's JSON assets (assets/zh_HANS and assets/zh_HANT) from the fact tables in
// src/main/data, before aapt packs them. Usage: java build/GenerateAssets.java <data dir> <assets dir>
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Runs as a single-file program that keeps its state in static fields. main sets locale, out and
 * texts for one locale, and every writer then reads them, so pick, text and write give correct
 * results only inside that loop. For each locale it reads texts.tsv, trigrams.tsv, gua.tsv and
 * months.tsv and writes every JSON file under that locale's assets directory.
 */
public class GenerateAssets {
    /**
     * The index matters: pick takes the cell part at this index, so entry 0 gets the part before
     * '|' and entry 1 the part after it. The name is also the output subdirectory.
     */
    static final String[] LOCALES = {"zh_HANS", "zh_HANT"};
    /**
     * Each option names an ext_explain subdirectory and selects the src_<option> text that fills
     * the {src} placeholder.
     */
    static final String[] OPTIONS = {"chengZhuan", "jiJie", "zheZhong"};
    /**
     * Column order of trigrams.tsv. Each row needs at least eleven cells or row[i] throws. The
     * first column is also the key that gua.tsv uses to refer to the trigram.
     */
    static final String[] TRIGRAM_FIELDS = {"code", "name", "nature", "element", "character", "family", "animal",
            "body", "organ", "before", "after"};

    /**
     * Per-locale output root; write resolves every relative name against it.
     */
    static Path out;
    /**
     * Serves both as the loop counter in main and as the index that pick reads.
     */
    static int locale;
    /**
     * Templates of the current locale, keyed by the first column of texts.tsv. A later row with
     * the same key replaces the earlier one.
     */
    static Map<String, String> texts = new LinkedHashMap<>();

    public static void main(String[] args) throws IOException {
        Path data = Path.of(args[0]);
        for (locale = 0; locale < LOCALES.length; locale++) {
            out = Path.of(args[1], LOCALES[locale]);
            // Without the clear, a key present only for the first locale would still be found for
            // the second.
            texts.clear();
            for (String[] row : rows(data.resolve("texts.tsv"))) texts.put(row[0], pick(row[1]));
            Map<String, Map<String, String>> trigrams = new LinkedHashMap<>();
            for (String[] row : rows(data.resolve("trigrams.tsv"))) {
                Map<String, String> t = new LinkedHashMap<>();
                for (int i = 0; i < TRIGRAM_FIELDS.length; i++) t.put(TRIGRAM_FIELDS[i], pick(row[i]));
                trigrams.put(row[0], t);
            }
            List<Map<String, String>> guaList = new ArrayList<>();
            Map<String, Map<String, String>> guaByCode = new LinkedHashMap<>();
            // gua.tsv columns are the name, the upper trigram code and the lower trigram code. Row
            // order sets the sequence, so the first row is 1.
            for (String[] row : rows(data.resolve("gua.tsv"))) {
                // A code missing from trigrams leaves up or down null, and the next get throws.
                Map<String, String> up = trigrams.get(row[1]), down = trigrams.get(row[2]);
                Map<String, String> g = new LinkedHashMap<>();
                g.put("sequence", String.valueOf(guaList.size() + 1));
                g.put("seq", chinese(guaList.size() + 1));
                // The lower code comes first, so index 0 is the bottom line: lower 100 and upper
                // 001 give 100001. writeGua reads position p at index p-1.
                g.put("code", row[2] + row[1]);
                g.put("name", pick(row[0]));
                g.put("up", up.get("name"));
                g.put("down", down.get("name"));
                g.put("upnature", up.get("nature"));
                g.put("downnature", down.get("nature"));
                g.put("upcharacter", up.get("character"));
                g.put("downcharacter", down.get("character"));
                // The unprefixed nature is the upper trigram's.
                g.put("nature", up.get("nature"));
                // Set last so its template may use any field set above. Identical upper and lower
                // codes pick seq_desc_pure.
                g.put("fullname", text(row[1].equals(row[2]) ? "seq_desc_pure" : "seq_desc", g));
                // Two rows with the same trigram pair stop the build instead of one file
                // overwriting the other.
                if (guaByCode.put(g.get("code"), g) != null) throw new IllegalStateException("twice: " + g.get("code"));
                guaList.add(g);
            }
            // writeGua adds a src entry to each g, so the copies made later in writeMonthsAndZhuan
            // carry the src of the last option.
            writeGua(guaList, guaByCode);
            for (Map<String, String> t : trigrams.values()) writeTrigram(t);
            writeMonthsAndZhuan(rows(data.resolve("months.tsv")), guaList, guaByCode, trigrams);
        }
    }

    /**
     * For each gua, writes the gua, yao, three ext_explain and yilin files and collects a list
     * entry. gua_list.json is written only after the loop.
     */
    static void writeGua(List<Map<String, String>> guaList, Map<String, Map<String, String>> guaByCode) throws IOException {
        StringJoiner list = new StringJoiner(",", "[", "]");
        for (Map<String, String> g : guaList) {
            String code = g.get("code");
            list.add(obj("code", q(code), "name", q(g.get("name")), "sequence", g.get("sequence"), "seq_desc", q(g.get("fullname"))));
            write("gua/gua_" + code + ".json", obj("code", q(code), "name", q(g.get("name")),
                    "short_desc", q(text("short_desc", g)), "sequence", g.get("sequence"),
                    "structure", obj("up", q(g.get("up")), "down", q(g.get("down"))),
                    "guaci", q(text("guaci", g)), "guaci_baihua", q(text("guaci_baihua", g)),
                    "tuan", q(text("tuan", g)), "tuan_baihua", q(text("tuan_baihua", g)),
                    "xiang", q(text("xiang", g)), "xiang_baihua", q(text("xiang_baihua", g))));

            // Positions 1 to 6, and 7 for the all-changing 乾 and 坤.
            List<Map<String, String>> lines = new ArrayList<>();
            int last = code.equals("111111") || code.equals("000000") ? 7 : 6;
            for (int position = 1; position <= last; position++) {
                // Position 7 is clamped to index 5. It occurs only for 111111 and 000000, where
                // every character is the same.
                boolean yang = code.charAt(Math.min(position, 6) - 1) == '1';
                String value = yang ? "九" : "六";
                Map<String, String> y = new LinkedHashMap<>();
                y.put("gua", g.get("name"));
                y.put("n", chinese(position));
                y.put("position", String.valueOf(position));
                y.put("value", yang ? "9" : "6");
                // text throws on any placeholder left open, so each template may use only keys
                // already put: yinyang can refer to gua, n, position and value, but not to label.
                y.put("yinyang", text(yang ? "yang" : "yin", y));
                // Position 1 yang gives 初九, position 6 yin gives 上六, position 3 yang gives 九三, and
                // position 7 gives the yao_use text followed by the value character.
                y.put("label", position == 7 ? text("yao_use", y) + value : position == 1 ? "初" + value
                        : position == 6 ? "上" + value : value + chinese(position));
                // An odd position with yang or an even position with yin takes the correct
                // template; position 2 with a yin line, for instance, is correct.
                y.put("correct", text((position % 2 == 1) == yang ? "correct" : "incorrect", y));
                // Only positions 2 and 5 get a text, from center_2 or center_5; all other
                // positions store an empty string.
                y.put("center", position == 2 || position == 5 ? text("center_" + position, y) : "");
                lines.add(y);
            }
            StringJoiner yao = new StringJoiner(",", "{", "}");
            for (Map<String, String> y : lines) {
                String s = y.get("position").equals("7") ? "_7" : "";
                yao.add(q(y.get("position")) + ":" + obj("yaoci", q(text("yaoci" + s, y)), "xiang", q(text("yao_xiang" + s, y)),
                        "yaoci_baihua", q(text("yaoci_baihua" + s, y)), "xiang_baihua", q(text("yao_xiang_baihua" + s, y)),
                        "comments", q(text("yao_comments" + s, y)), "gua_code", q(code), "position", y.get("position"),
                        "value", y.get("value")));
            }
            write("yao/yao_" + code + ".json", yao.toString());

            for (String option : OPTIONS) {
                // After this loop g keeps the src of the last option.
                g.put("src", texts.get("src_" + option));
                StringJoiner extYao = new StringJoiner(",", "{", "}");
                for (Map<String, String> y : lines) {
                    // Each yao map gets the src too, so its ext_yao templates can use {src}.
                    y.put("src", g.get("src"));
                    extYao.add(q(y.get("position")) + ":" + obj("ci", q(text("ext_yao_ci", y)),
                            "ci_comment", q(text("ext_yao_ci_comment", y)), "xiang", q(text("ext_yao_xiang", y)),
                            "xiang_comment", q(text("ext_yao_xiang_comment", y))));
                }
                // extYao is already JSON, so it goes into "yao" unquoted.
                write("ext_explain/" + option + "/" + option + "_" + code + ".json", obj(
                        "gua", obj("ci", q(text("ext_ci", g)), "ci_comment", q(text("ext_ci_comment", g)),
                                "tuan", q(text("ext_tuan", g)), "tuan_comment", q(text("ext_tuan_comment", g)),
                                "xiang", q(text("ext_xiang", g)), "xiang_comment", q(text("ext_xiang_comment", g))),
                        "yao", extYao.toString()));
            }

            // One entry for each changed gua that this one can turn into.
            StringJoiner yilin = new StringJoiner(",", "{", "}");
            // The loop includes the gua itself, so each yilin file has one entry per gua in
            // guaList.
            for (Map<String, String> changed : guaList) {
                int count = 0;
                // count is the number of differing lines: 000000 against 111111 gives 6, which
                // becomes 六.
                for (int i = 0; i < 6; i++) if (code.charAt(i) != changed.get("code").charAt(i)) count++;
                // Works on a copy, so changed, changedfull and count never reach g or guaByCode.
                Map<String, String> v = new LinkedHashMap<>(g);
                v.put("changed", changed.get("name"));
                v.put("changedfull", changed.get("fullname"));
                v.put("count", chinese(count));
                yilin.add(q(changed.get("code")) + ":" + obj(
                        "explain", q(text(count == 0 ? "yilin_same" : "yilin_explain", v)),
                        "comment", q(text(count == 0 ? "yilin_same_comment" : "yilin_comment", v))));
            }
            write("gua_change/yilin_" + code + ".json", yilin.toString());
        }
        write("gua_list.json", list.toString());
    }

    /**
     * Every basic_* template is filled from the trigram's own fields. The JSON key natual is
     * spelled as written.
     */
    static void writeTrigram(Map<String, String> t) throws IOException {
        write("gua-basic/gua_" + t.get("code") + ".json", obj("name", q(t.get("name")),
                "natual", q(text("basic_natual", t)), "element", q(text("basic_element", t)),
                "character", q(text("basic_character", t)), "family", q(text("basic_family", t)),
                "animal", q(text("basic_animal", t)), "body", q(text("basic_body", t)),
                "organ", q(text("basic_organ", t)), "before_direction", q(text("basic_before", t)),
                "after_direction", q(text("basic_after", t)), "shuo_gua", q(text("basic_shuo_gua", t))));
    }

    static void writeMonthsAndZhuan(List<String[]> months, List<Map<String, String>> guaList,
                                    Map<String, Map<String, String>> guaByCode,
                                    Map<String, Map<String, String>> trigrams) throws IOException {
        StringJoiner list = new StringJoiner(",", "[", "]");
        List<Map<String, String>> monthGua = new ArrayList<>();
        for (String[] row : months) {
            // months.tsv columns are the month number, the branch and the gua code; the code must
            // be a key in guaByCode, or the copy below throws.
            int month = Integer.parseInt(row[0]);
            // A copy, so the month fields stay out of the shared gua map.
            Map<String, String> m = new LinkedHashMap<>(guaByCode.get(row[2]));
            // Counts the '1' characters: 111000 gives yang 3 and yin 3.
            int yang = (int) row[2].chars().filter(c -> c == '1').count();
            // month holds the numeral only while desc is built; after that it is overwritten with
            // the month_desc text.
            m.put("month", month == 1 ? texts.get("month_1") : chinese(month));
            m.put("branch", row[1]);
            m.put("yang", chinese(yang));
            m.put("yin", chinese(6 - yang));
            // Only six yang lines select yang_word; zero yang falls to yin_word like any mixed
            // count.
            m.put("kind", texts.get(yang == 6 ? "yang_word" : "yin_word"));
            // Zero and six yang lines both count as pure.
            m.put("desc", text(yang % 6 == 0 ? "month_gua_desc_pure" : "month_gua_desc", m));
            m.put("month", text("month_desc", m));
            monthGua.add(m);
            // month goes in raw, so a numeric cell becomes a JSON number. sequence is 1-based
            // because the size is read after the add.
            list.add(obj("month", row[0], "desc", q(m.get("desc")), "month_desc", q(m.get("month")),
                    "name", q(m.get("name")), "code", q(row[2]), "sequence", String.valueOf(monthGua.size())));
        }
        write("gua_12_list.json", list.toString());

        Map<String, String> zhuan = new LinkedHashMap<>();
        // subList needs at least 64 gua: the first chapter takes items 0 to 29 and the second
        // takes 30 to 63.
        zhuan.put("guaxu", chapter("guaxu_1", "guaxu", guaList.subList(0, 30)) + "," + chapter("guaxu_2", "guaxu", guaList.subList(30, 64)));
        List<Map<String, String>> bagua = new ArrayList<>(trigrams.values());
        zhuan.put("bagua", chapter("bagua_1", "bagua_1", bagua) + "," + chapter("bagua_2", "bagua_2", bagua));
        // Needs at least 12 month rows; the first six go to xiaoxi_1 and the next six to xiaoxi_2.
        zhuan.put("xiaoxi", chapter("xiaoxi_1", "xiaoxi", monthGua.subList(0, 6)) + "," + chapter("xiaoxi_2", "xiaoxi", monthGua.subList(6, 12)));
        StringJoiner contents = new StringJoiner(",", "[", "]");
        for (Map.Entry<String, String> e : zhuan.entrySet()) {
            contents.add(obj("title", q(texts.get("zhuan_" + e.getKey())), "groups", "[" + e.getValue() + "]"));
        }
        write("zhuan/zhuan_list.json", obj("contents", contents.toString()));
    }

    /**
     * Writes one chapter, a paragraph for each item from the zhuan_<kind>_* texts (titled where a
     * zhuan_<kind>_title text exists), and returns its entry for zhuan_list.json.
     */
    static String chapter(String uri, String kind, List<Map<String, String>> items) throws IOException {
        StringJoiner paragraphs = new StringJoiner(",", "[", "]");
        for (int i = 0; i < items.size(); i++) {
            Map<String, String> item = items.get(i);
            // Whether a title is written depends only on kind, so either every paragraph of a
            // chapter has one or none does.
            String title = texts.containsKey("zhuan_" + kind + "_title") ? ",\"title\":" + q(text("zhuan_" + kind + "_title", item)) : "";
            paragraphs.add("{\"sequence\":" + (i + 1) + title + ",\"content\":" + q(text("zhuan_" + kind + "_content", item))
                    + ",\"baihua\":" + q(text("zhuan_" + kind + "_baihua", item)) + "}");
        }
        String title = texts.get("zhuan_" + uri);
        write("zhuan/" + uri + ".json", obj("info", obj("title", q(title), "author", q(texts.get("zhuan_author"))),
                "contents", paragraphs.toString()));
        return obj("title", q(title), "uri", q(uri));
    }

    /**
     * Blank lines and lines starting with # are skipped. String.split drops trailing empty
     * strings, so a row whose last cells are empty has fewer cells.
     */
    static List<String[]> rows(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) rows.add(line.split("\t"));
        }
        return rows;
    }

    /** A cell holds "simplified|traditional", or one value for both. */
    static String pick(String cell) {
        // The bar is escaped because split takes a regex. Clamping to the last part lets a cell
        // without a bar serve every locale: "a|b" gives b for locale 1, and "a" gives a for both
        // locales.
        String[] parts = cell.split("\\|");
        return parts[Math.min(locale, parts.length - 1)];
    }

    /**
     * Replaces each {key} in map order, then throws if any "{" remains. That includes a missing
     * value, a literal brace in the template, or a brace inside an inserted value.
     */
    static String text(String key, Map<String, String> values) {
        String template = texts.get(key);
        if (template == null) throw new IllegalArgumentException("no text " + key);
        for (Map.Entry<String, String> e : values.entrySet()) template = template.replace("{" + e.getKey() + "}", e.getValue());
        if (template.contains("{")) throw new IllegalArgumentException(key + " left unfilled: " + template);
        return template;
    }

    /**
     * Covers 0 to 99: 7 gives 七, 10 gives 十, 15 gives 十五, 20 gives 二十 and 64 gives 六十四. At 100 or
     * more it indexes past the digit string and throws.
     */
    static String chinese(int n) {
        String digits = "零一二三四五六七八九";
        if (n < 10) return String.valueOf(digits.charAt(n));
        return (n >= 20 ? String.valueOf(digits.charAt(n / 10)) : "") + "十" + (n % 10 == 0 ? "" : digits.charAt(n % 10));
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again.
     */
    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /**
     * Takes alternating keys and values. Keys are quoted here, but values go in as given, so
     * callers pass q(...) for strings and raw JSON for numbers, objects and arrays. An odd
     * argument count throws.
     */
    static String obj(String... keyValues) {
        StringJoiner o = new StringJoiner(",", "{", "}");
        for (int i = 0; i < keyValues.length; i += 2) o.add(q(keyValues[i]) + ":" + keyValues[i + 1]);
        return o.toString();
    }

    /**
     * Creates missing directories and replaces any existing file of that name.
     */
    static void write(String name, String json) throws IOException {
        Path file = out.resolve(name);
        Files.createDirectories(file.getParent());
        Files.writeString(file, json, StandardCharsets.UTF_8);
    }
}
