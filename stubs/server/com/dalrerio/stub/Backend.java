/*
 * Stands in for the app's backend server: its records and rules, kept in memory. Part of the
 * stand-in served by StandInServer.
 */
package com.dalrerio.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records are kept per controller. The seed gives them ("records": controller to rows), with the
 * current user ("user": UserName, ChnName, CompanyCode), option values ("options": key to text)
 * and named option lists ("lists": name to rows). What the server does with a URL
 * {@code <Controller>/<Action>} follows from the action's name:
 * <ul>
 * <li>a state change listed in the controller's contract "states" (Publish, Revoke, End):
 * patches record {@code id} with the fields listed there;</li>
 * <li>{@code List}, {@code *PageData}: a page {"Rows", "Total"} of the records, newest ID first
 * (in stored order where the contract's "order" is "stored"),
 * filtered by every parameter that names a record field (directly, case-insensitively, or through
 * the contract's "params" aliases), by {@code keywords} (a substring of any text field), by
 * {@code conditions} (a JSON array of {Name, Value, Operator}: =, !=, like, in (a comma-joined list), &gt;=, &lt;=; dates
 * compare by their prefix) and by {@code dataType} through the contract's "views"; paged by
 * {@code page} (from 1) and {@code rows} when both are sent, else all rows;</li>
 * <li>{@code *KeyValue}: the option value for {@code key};</li>
 * <li>{@code Init*}, {@code *Entity}: the contract's template for a new record, as a page of one;
 * the contract's "templates" add, per field and value of the new record, the fields it starts
 * with ({"OperationType": {"Fire": {...}}});</li>
 * <li>{@code *Detail*}: record {@code id} as a page of one, or bare when the contract lists the
 * action in "bare"; an unknown id gives an empty page or null;</li>
 * <li>any other {@code Get*}: the named list after "Get" (GetDirectories: "Directories"),
 * filtered by the parameters that name a field of its rows;</li>
 * <li>{@code Add*}, {@code Edit*}, {@code Save*}: an absent or non-positive id creates a record
 * (starting as the contract's template),
 * another id updates it (unknown: refused); {@code *Post*}: stores under the id sent; a list the
 * contract's "whole" names for the action is always posted whole, so none posted empties it;</li>
 * <li>{@code Delete}: removes record {@code id}.</li>
 * </ul>
 * Saved forms are rebuilt from indexed keys ({@code Details[1].Grandsons[0].Name}) into lists;
 * a posted list row keeps the stored fields of the row with its ID, and a row with ID 0 gets a
 * new ID. A posted value takes the type of the field it replaces (number, true/false, text);
 * dates are kept with seconds. Records and templates carry the option lists the contract's
 * "attach" names. The contract's "renames" give, per action, a name the request and the answer
 * use for a field stored under another name ({@code Details[0].X} stored as {@code Details3[0].X}).
 */
class Backend {

    /** A request the server turns down: the HTTP status and the message sent back. */
    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** How each controller's URLs behave beyond the rules above; a seed's "contract" adds or replaces their fields. */
    private static final String CONTRACT = """
            {
              "OperationDangerousAbnormal": {"params": {"code": "ODCode"}},
              "OperationDangerous": {"bare": ["GetAnalysisDetail"], "code": {"ODCode": "OD"},
                "renames": {"GetAnalysisDetail": {"Details": "Details3"}, "AnalysisPost": {"Details": "Details3"}},
                "whole": {"AnalysisPost": ["Details3"]},
                "template": {"ID": 0, "OperationType": null, "AllowAbnormal": true, "AllowAnalysis": true}},
              "DangerCheckPlan": {"code": {"CPCode": "CP"},
                "views": {
                  "Ended": [{"Name": "Status", "Value": "3", "Operator": "="}],
                  "*": [{"Name": "Status", "Value": "3", "Operator": "!="}]
                },
                "states": {
                  "Publish": {"Status": "2", "StatusName": "已发布", "AllowEdit": false, "AllowDelete": false,
                    "AllowPublish": false, "AllowRevoke": true, "AllowEnd": true, "AllowTrack": true},
                  "Revoke": {"Status": "1", "StatusName": "未发布", "AllowEdit": true, "AllowDelete": true,
                    "AllowPublish": true, "AllowRevoke": false, "AllowEnd": false, "AllowTrack": false},
                  "End": {"Status": "3", "StatusName": "已结束", "AllowEdit": false, "AllowDelete": false,
                    "AllowPublish": false, "AllowRevoke": false, "AllowEnd": false, "AllowTrack": true}
                },
                "template": {"ID": 0, "Status": "1", "StatusName": "未发布", "AllowEdit": true, "AllowDelete": true,
                  "AllowPublish": true, "AllowRevoke": false, "AllowEnd": false, "AllowTrack": false}
              },
              "DangerCheckTaskJG": {"states": {"EndAll": {"Status": "3", "StatusName": "已结束", "AllowEndAll": false}}},
              "DangerCheckTemplateItem": {"order": "stored"},
              "DangerReportJG": {"template": {"ID": 0, "CTCode": null, "ReportName": "", "ReportType": 1}},
              "DangerLawGist": {"code": {"LGCode": "LG"},
                "views": {
                  "MyCollect": [{"Name": "IsCollect", "Value": "true", "Operator": "="}],
                  "HistoryFrequency": [{"Name": "UseCount", "Value": "1", "Operator": ">="}],
                  "Company": [{"Name": "Source", "Value": "Public", "Operator": "!="}],
                  "UnInterested": [{"Name": "IsIgnore", "Value": "true", "Operator": "="}],
                  "Public": [{"Name": "Source", "Value": "Public", "Operator": "="}],
                  "PublicUsed": [{"Name": "Source", "Value": "Public", "Operator": "="},
                    {"Name": "UseCount", "Value": "1", "Operator": ">="}]
                }
              },
              "ConstructSafeProject": {"attach": ["ProjectTypeList", "DocumentList"],
                "views": {"ApproveList": [{"Name": "StageName", "Value": "project", "Operator": "="}]},
                "template": {"ID": 0, "CompanyID": 0, "Details": []}},
              "FGSanFangSanctuary": {"attach": ["SanctuaryTypeList"],
                "template": {"ID": 0, "ParentID": 0, "CompanyCode": null}},
              "FGSanFangMaterialWarehouse": {"attach": ["ItemNameList"], "whole": {"Save": ["Details"]},
                "template": {"ID": 0, "ParentID": 0, "CompanyCode": null, "Details": []}},
              "FGSanFangReservoir": {"template": {"ID": 0, "ParentID": 0, "CompanyCode": null}},
              "ResponsibilityOrgPostUserDepositManage": {"bare": ["GetDetail"]},
              "OperationLimitedSpace": {"params": {"entrustedCompanyCode": "CompanyCode"},
                "attach": ["LimitedSpaceTypeList", "HazardFactorList"],
                "names": {"HazardFactor": ["HazardFactorName", "HazardFactorList"]},
                "code": {"LSCode": "LS"}, "template": {"ID": 0, "CompanyCode": null, "LSCode": null}},
              "SiteFireEquipment": {"attach": ["FrequencyList"], "code": {"Code": "XF"},
                "names": {"TypeCode": ["TypeName", "CompanyFireHydrantTypeList"],
                  "Frequency": ["FrequencyName", "FrequencyList"]},
                "template": {"ID": 0, "CompanyCode": null, "Code": null}}
            }
            """;

    private final JsonObject user;
    private final JsonObject options;
    private final JsonObject lists;
    private final JsonObject contract = JsonParser.parseString(CONTRACT).getAsJsonObject();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();

    Backend(JsonObject seed) {
        user = obj(seed, "user");
        options = obj(seed, "options");
        lists = obj(seed, "lists");
        for (Map.Entry<String, JsonElement> entry : obj(seed, "contract").entrySet()) {
            JsonObject rules = obj(contract, entry.getKey());
            for (Map.Entry<String, JsonElement> field : entry.getValue().getAsJsonObject().entrySet()) {
                rules.add(field.getKey(), field.getValue());
            }
            contract.add(entry.getKey(), rules);
        }
        for (Map.Entry<String, JsonElement> entry : obj(seed, "records").entrySet()) {
            for (JsonElement row : entry.getValue().getAsJsonArray()) {
                records(entry.getKey()).add(row.getAsJsonObject());
            }
        }
    }

    /** Answers {@code <ctl>/<action>}: returns the envelope's Data, or throws Refused. */
    JsonElement answer(String ctl, String action, Map<String, String> params) {
        JsonObject rules = obj(contract, ctl);
        JsonObject renames = obj(obj(rules, "renames"), action);
        if (renames.size() > 0) {
            Map<String, String> renamed = new HashMap<>();
            for (Map.Entry<String, String> param : params.entrySet()) {
                String key = param.getKey();
                for (Map.Entry<String, JsonElement> name : renames.entrySet()) {
                    if (key.startsWith(name.getKey() + "[")) {
                        key = name.getValue().getAsString() + key.substring(name.getKey().length());
                    }
                }
                renamed.put(key, param.getValue());
            }
            params = renamed;
        }
        if (obj(rules, "states").has(action)) {
            JsonObject record = existing(ctl, params);
            for (Map.Entry<String, JsonElement> field : obj(rules, "states").getAsJsonObject(action).entrySet()) {
                record.add(field.getKey(), field.getValue().deepCopy());
            }
            return null;
        }
        if (action.equals("List") || action.endsWith("PageData")) {
            return page(ctl, rules, params);
        }
        if (action.endsWith("KeyValue")) {
            String key = param(params, "key");
            return key == null ? null : options.get(key);
        }
        if (action.startsWith("Init") || action.endsWith("Entity")) {
            return pageOf(template(rules, params));
        }
        if (action.contains("Detail")) {
            JsonObject record = find(ctl, intOf(param(params, "id")));
            record = record == null ? null : attach(rules, record.deepCopy());
            for (Map.Entry<String, JsonElement> name : renames.entrySet()) {
                if (record != null) {
                    record.add(name.getKey(), record.get(name.getValue().getAsString()));
                }
            }
            return rules.has("bare") && rules.getAsJsonArray("bare").contains(new JsonPrimitive(action))
                    ? record : pageOf(record);
        }
        if (action.startsWith("Get")) {
            return namedList(action.substring(3), params);
        }
        if (action.startsWith("Add") || action.startsWith("Edit") || action.startsWith("Save")) {
            return save(ctl, action, rules, params, false);
        }
        if (action.contains("Post")) {
            return save(ctl, action, rules, params, true);
        }
        if (action.equals("Delete")) {
            records(ctl).remove(existing(ctl, params));
            return null;
        }
        throw new Refused(404, "未知的地址：" + ctl + "/" + action);
    }

    private JsonObject page(String ctl, JsonObject rules, Map<String, String> params) {
        List<JsonObject> all = records(ctl);
        List<String[]> tests = new ArrayList<>();
        JsonObject views = obj(rules, "views");
        for (Map.Entry<String, String> param : params.entrySet()) {
            String key = param.getKey();
            if (key.matches("(?i)page|rows|keywords|conditions")) {
                continue;
            }
            if (key.equalsIgnoreCase("dataType") && views.size() > 0) {
                JsonElement view = views.has(param.getValue()) ? views.get(param.getValue()) : views.get("*");
                addConditions(all, view, tests);
                continue;
            }
            String field = aliasOf(rules, key);
            if (fieldOf(all, field) != null) {
                tests.add(new String[]{field, "=", param.getValue()});
            }
        }
        try {
            addConditions(all, JsonParser.parseString(String.valueOf(param(params, "conditions"))), tests);
        } catch (RuntimeException e) {
            // Missing or malformed conditions filter nothing.
        }
        String keywords = param(params, "keywords");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : all) {
            if (passes(record, tests) && hasKeywords(record, keywords)) {
                rows.add(record);
            }
        }
        if (!"stored".equals(text(rules.get("order")))) {
            rows.sort((a, b) -> Integer.compare(intOf(text(b.get("ID"))), intOf(text(a.get("ID")))));
        }
        int size = intOf(param(params, "rows"));
        int from = size > 0 ? (Math.max(1, intOf(param(params, "page"))) - 1) * size : 0;
        int to = size > 0 ? Math.min(rows.size(), from + size) : rows.size();
        JsonArray shown = new JsonArray();
        for (int i = from; i < to; i++) {
            shown.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("Rows", shown);
        page.addProperty("Total", rows.size());
        return page;
    }

    /** Adds each {Name, Value, Operator} whose Name is a field of the rows and whose Value is not blank. */
    private static void addConditions(List<JsonObject> rows, JsonElement conditions, List<String[]> tests) {
        if (conditions == null || !conditions.isJsonArray()) {
            return;
        }
        for (JsonElement element : conditions.getAsJsonArray()) {
            JsonObject condition = element.getAsJsonObject();
            String name = fieldOf(rows, text(condition.get("Name")));
            String value = text(condition.get("Value"));
            if (name != null && value != null && !value.trim().isEmpty()) {
                String operator = text(condition.get("Operator"));
                tests.add(new String[]{name, operator == null ? "=" : operator.toLowerCase(), value});
            }
        }
    }

    private static boolean passes(JsonObject record, List<String[]> tests) {
        for (String[] test : tests) {
            String value = text(get(record, test[0]));
            String wanted = test[2];
            // Compared on as many characters as the wanted value has, so "2024-05-01 10:00:00"
            // is both >= and <= "2024-05-01".
            String head = value == null ? null : value.substring(0, Math.min(value.length(), wanted.length()));
            boolean ok;
            switch (test[1]) {
                case "like":
                    ok = value != null && value.contains(wanted);
                    break;
                case ">=":
                    ok = head != null && head.compareTo(wanted) >= 0;
                    break;
                case "<=":
                    ok = head != null && head.compareTo(wanted) <= 0;
                    break;
                case "in":
                    ok = Arrays.asList(wanted.split(",")).contains(value);
                    break;
                case "!=":
                case "<>":
                    ok = !wanted.equals(value);
                    break;
                default:
                    ok = wanted.equals(value);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    private static boolean hasKeywords(JsonObject record, String keywords) {
        if (keywords == null || keywords.trim().isEmpty()) {
            return true;
        }
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                    && value.getAsString().contains(keywords.trim())) {
                return true;
            }
        }
        return false;
    }

    /** A new record: the contract's template, the parameters that name its fields, the user's company. */
    private JsonObject template(JsonObject rules, Map<String, String> params) {
        JsonObject record = rules.has("template") ? rules.getAsJsonObject("template").deepCopy() : new JsonObject();
        if (!record.has("ID")) {
            record.addProperty("ID", 0);
        }
        for (Map.Entry<String, String> param : params.entrySet()) {
            String field = key(record, aliasOf(rules, param.getKey()));
            if (field != null && !field.equals("ID")) {
                record.add(field, coerce(param.getValue(), record.get(field)));
            }
        }
        for (Map.Entry<String, JsonElement> typed : obj(rules, "templates").entrySet()) {
            String value = text(get(record, typed.getKey()));
            for (Map.Entry<String, JsonElement> field : obj(typed.getValue().getAsJsonObject(), String.valueOf(value)).entrySet()) {
                record.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        fillCompany(record);
        return attach(rules, record);
    }

    private JsonObject save(String ctl, String action, JsonObject rules, Map<String, String> params, boolean underSentId) {
        JsonObject form = new JsonObject();
        int id = 0;
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equalsIgnoreCase("id")) {
                id = intOf(param.getValue());
            } else {
                putPath(form, param.getKey(), param.getValue());
            }
        }
        for (JsonElement whole : obj(rules, "whole").has(action) ? rules.getAsJsonObject("whole").getAsJsonArray(action) : new JsonArray()) {
            if (!form.has(whole.getAsString())) {
                form.add(whole.getAsString(), new JsonArray());
            }
        }
        JsonObject record = find(ctl, id);
        boolean created = record == null;
        if (created && id > 0 && !underSentId) {
            throw new Refused(200, "记录不存在或已删除");
        }
        if (created) {
            record = rules.has("template") ? rules.getAsJsonObject("template").deepCopy() : new JsonObject();
            record.addProperty("ID", id > 0 ? id : nextId(ctl, null));
        }
        // Fields keep the type they have in the record, else in the template, else in the seed.
        JsonObject types = records(ctl).isEmpty() ? new JsonObject() : records(ctl).get(0).deepCopy();
        for (Map.Entry<String, JsonElement> field : obj(rules, "template").entrySet()) {
            types.add(field.getKey(), field.getValue());
        }
        merge(ctl, record, form, types);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        if (created) {
            record.addProperty("CreateChnName", text(user.get("ChnName")));
            record.addProperty("CreateDate", now);
            fillCompany(record);
            for (Map.Entry<String, JsonElement> code : obj(rules, "code").entrySet()) {
                if (text(get(record, code.getKey())) == null || text(get(record, code.getKey())).isEmpty()) {
                    record.addProperty(code.getKey(), String.format("%s%04d", code.getValue().getAsString(),
                            record.get("ID").getAsInt()));
                }
            }
            records(ctl).add(record);
        }
        record.addProperty("EditChnName", text(user.get("ChnName")));
        record.addProperty("EditDate", now);
        // "names": a code field's display field, from its option list; a comma-separated list of
        // codes gives the names joined with commas.
        for (Map.Entry<String, JsonElement> name : obj(rules, "names").entrySet()) {
            JsonArray pair = name.getValue().getAsJsonArray();
            String value = text(get(record, name.getKey()));
            List<String> names = new ArrayList<>();
            for (String code : value == null ? new String[0] : value.split(",")) {
                for (JsonElement option : list(pair.get(1).getAsString())) {
                    if (code.equals(text(option.getAsJsonObject().get("ID")))) {
                        names.add(text(option.getAsJsonObject().get("Name")));
                    }
                }
            }
            if (!names.isEmpty()) {
                record.addProperty(pair.get(0).getAsString(), String.join(",", names));
            }
        }
        return record;
    }

    /** Stores the posted fields into target; lists are merged row by row (see the class comment). */
    private void merge(String counter, JsonObject target, JsonObject posted, JsonObject types) {
        for (Map.Entry<String, JsonElement> entry : posted.entrySet()) {
            String field = key(target, entry.getKey());
            if (field == null) {
                field = types != null && key(types, entry.getKey()) != null ? key(types, entry.getKey()) : entry.getKey();
            }
            JsonElement old = target.has(field) ? target.get(field) : types == null ? null : types.get(field);
            if (!entry.getValue().isJsonArray()) {
                target.add(field, coerce(entry.getValue().getAsString(), old));
                continue;
            }
            JsonArray base = old != null && old.isJsonArray() && old.getAsJsonArray().size() > 0
                    ? old.getAsJsonArray() : list(field);
            JsonArray rows = new JsonArray();
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject row = element.getAsJsonObject();
                JsonObject stored = null;
                for (JsonElement candidate : base) {
                    String candidateId = text(get(candidate.getAsJsonObject(), "ID"));
                    if (candidateId != null && candidateId.equals(text(get(row, "ID")))) {
                        stored = candidate.getAsJsonObject();
                    }
                }
                JsonObject merged = stored == null ? new JsonObject() : stored.deepCopy();
                merge(counter + "." + field, merged, row,
                        stored != null ? stored : base.size() > 0 ? base.get(0).getAsJsonObject() : null);
                String idKey = key(merged, "ID");
                if (idKey != null && intOf(text(merged.get(idKey))) <= 0) {
                    merged.addProperty(idKey, nextId(counter, field));
                }
                rows.add(merged);
            }
            target.add(field, rows);
        }
    }

    /** Puts a form value under an indexed key such as {@code Details[1].Grandsons[0].Name}. */
    private static void putPath(JsonObject target, String key, String value) {
        int bracket = key.indexOf('[');
        int dot = key.indexOf('.');
        if (bracket <= 0 || (dot >= 0 && dot < bracket) || key.indexOf(']', bracket) < 0) {
            target.addProperty(key, value);
            return;
        }
        String name = key.substring(0, bracket);
        int close = key.indexOf(']', bracket);
        int index = intOf(key.substring(bracket + 1, close));
        if (!target.has(name) || !target.get(name).isJsonArray()) {
            target.add(name, new JsonArray());
        }
        JsonArray rows = target.getAsJsonArray(name);
        while (rows.size() <= index) {
            rows.add(new JsonObject());
        }
        String rest = key.substring(close + 1);
        if (rest.startsWith(".")) {
            putPath(rows.get(index).getAsJsonObject(), rest.substring(1), value);
        }
    }

    /**
     * A posted text as the type of the value it replaces: a number (blank or invalid: 0), true or
     * false, or text; dates get seconds ("yyyy-MM-dd" + " 00:00:00", "yyyy-MM-dd HH:mm" + ":00").
     */
    private static JsonElement coerce(String value, JsonElement old) {
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
            try {
                return new JsonPrimitive(new BigDecimal(value.trim()));
            } catch (NumberFormatException e) {
                return new JsonPrimitive(0);
            }
        }
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) {
            return new JsonPrimitive("true".equalsIgnoreCase(value));
        }
        if (value.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return new JsonPrimitive(value + " 00:00:00");
        }
        return new JsonPrimitive(value.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") ? value + ":00" : value);
    }

    /** The named option list's rows that match every parameter naming one of their fields. */
    private JsonArray namedList(String name, Map<String, String> params) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : list(name)) {
            boolean ok = true;
            for (Map.Entry<String, String> param : params.entrySet()) {
                JsonElement value = get(row.getAsJsonObject(), param.getKey());
                ok &= value == null || param.getValue().equals(text(value));
            }
            if (ok) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the option lists the contract names to a record that lacks them. */
    private JsonObject attach(JsonObject rules, JsonObject record) {
        if (rules.has("attach")) {
            for (JsonElement name : rules.getAsJsonArray("attach")) {
                JsonElement value = record.get(name.getAsString());
                if (value == null || value.isJsonNull()) {
                    record.add(name.getAsString(), list(name.getAsString()).deepCopy());
                }
            }
        }
        return record;
    }

    private void fillCompany(JsonObject record) {
        String field = key(record, "CompanyCode");
        if (field == null || text(record.get(field)) == null || text(record.get(field)).isEmpty()) {
            record.add(field == null ? "CompanyCode" : field, user.get("CompanyCode"));
        }
    }

    private static JsonObject pageOf(JsonObject record) {
        JsonObject page = new JsonObject();
        JsonArray rows = new JsonArray();
        if (record != null) {
            rows.add(record);
        }
        page.add("Rows", rows);
        page.addProperty("Total", rows.size());
        return page;
    }

    private List<JsonObject> records(String ctl) {
        return records.computeIfAbsent(ctl, k -> new ArrayList<>());
    }

    private JsonObject find(String ctl, int id) {
        for (JsonObject record : records(ctl)) {
            if (id > 0 && id == intOf(text(record.get("ID")))) {
                return record;
            }
        }
        return null;
    }

    private JsonObject existing(String ctl, Map<String, String> params) {
        JsonObject record = find(ctl, intOf(param(params, "id")));
        if (record == null) {
            throw new Refused(200, "记录不存在或已删除");
        }
        return record;
    }

    /**
     * The next ID of a controller's records (list null) or of the rows of one of their lists:
     * above every ID stored or ever handed out, so a deleted record's ID is not reused.
     */
    private int nextId(String counter, String list) {
        String name = list == null ? counter : counter + "." + list;
        int last = lastIds.getOrDefault(name, 0);
        for (JsonObject record : records(counter.split("\\.")[0])) {
            JsonElement rows = list == null ? null : record.get(list);
            if (list == null) {
                last = Math.max(last, intOf(text(record.get("ID"))));
            } else if (rows != null && rows.isJsonArray()) {
                for (JsonElement row : rows.getAsJsonArray()) {
                    last = Math.max(last, intOf(text(get(row.getAsJsonObject(), "ID"))));
                }
            }
        }
        lastIds.put(name, last + 1);
        return last + 1;
    }

    private JsonArray list(String name) {
        return lists.has(name) ? lists.getAsJsonArray(name) : new JsonArray();
    }

    private static String aliasOf(JsonObject rules, String param) {
        JsonObject aliases = obj(rules, "params");
        return aliases.has(param) ? aliases.get(param).getAsString() : param;
    }

    /** The spelling of a field that some row has, matched case-insensitively; null if none has it. */
    private static String fieldOf(List<JsonObject> rows, String name) {
        for (JsonObject row : rows) {
            if (key(row, name) != null) {
                return key(row, name);
            }
        }
        return null;
    }

    private static String key(JsonObject object, String name) {
        for (String key : object.keySet()) {
            if (key.equalsIgnoreCase(name)) {
                return key;
            }
        }
        return null;
    }

    private static JsonElement get(JsonObject object, String name) {
        String key = key(object, name);
        return key == null ? null : object.get(key);
    }

    private static String param(Map<String, String> params, String name) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equalsIgnoreCase(name)) {
                return param.getValue();
            }
        }
        return null;
    }

    private static JsonObject obj(JsonObject parent, String name) {
        JsonElement child = parent.get(name);
        return child != null && child.isJsonObject() ? child.getAsJsonObject() : new JsonObject();
    }

    private static String text(JsonElement value) {
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    /** An int read leniently: blank or invalid text is 0, "5.0" is 5. */
    private static int intOf(String text) {
        try {
            return new BigDecimal(text.trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
