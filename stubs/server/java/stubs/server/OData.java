/*
 * Part of the stand-in for the app's servers (see StubServer): the part of OData's query
 * language that the app's sports-engine URLs use: $filter (eq ne gt ge lt le, and or not, in (..),
 * parentheses, paths, any(x: ..), numbers, 'strings', null, true/false, dates; "=" as eq, as the
 * app's section filters write it), $orderby, $top, $skip. Names match members ignoring case.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class OData {
    private OData() {
    }

    /** A predicate for a $filter text; an empty text accepts everything; bad syntax is a 400. */
    static Predicate<JsonObject> filter(String text) {
        if (text == null || text.trim().isEmpty()) return o -> true;
        Parser p = new Parser(text);
        Node n = p.expr();
        // Unlike OData, which defines functions such as contains and startswith and arithmetic
        // such as add, this parser reads none of them: "contains(Name,'x')" is parsed as the path
        // contains, the '(' after it is left over, and the filter ends in this 400.
        if (!p.atEnd()) throw StubServer.HttpError.badRequest("cannot parse $filter near '" + p.rest() + "'");
        return o -> truthy(n.eval(o, new HashMap<>()));
    }

    static List<JsonObject> query(List<JsonObject> items, StubServer.Req r) {
        // Only $filter and $orderby are read here; OData's $select, $expand and $count are not
        // applied by this method, so each matching item keeps all its members.
        return query(items, r.q("$filter"), r.q("$orderby"));
    }

    static List<JsonObject> query(List<JsonObject> items, String filter, String orderBy) {
        List<JsonObject> out = Json.filter(items, filter(filter));
        sort(out, orderBy);
        return out;
    }

    /** $skip then $top of an already filtered list. */
    static List<JsonObject> window(List<JsonObject> items, StubServer.Req r) {
        int skip = Math.max(0, r.qInt("$skip", 0));
        int top = r.qInt("$top", Integer.MAX_VALUE);
        if (skip >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(skip, (int) Math.min(items.size(), (long) skip + top)));
    }

    static void sort(List<JsonObject> items, String orderBy) {
        if (orderBy == null || orderBy.trim().isEmpty()) return;
        Comparator<JsonObject> cmp = null;
        for (String part : orderBy.split(",")) {
            String[] w = part.trim().split("\\s+");
            if (w[0].isEmpty()) continue;
            String name = w[0];
            boolean desc = w.length > 1 && w[1].equalsIgnoreCase("desc");
            Comparator<JsonObject> c = (a, b) -> compare(value(a, name), value(b, name));
            if (desc) c = c.reversed();
            cmp = cmp == null ? c : cmp.thenComparing(c);
        }
        if (cmp != null) items.sort(cmp);
    }

    private static Object value(JsonObject o, String path) {
        Object cur = o;
        for (String p : path.split("/")) {
            if (!(cur instanceof JsonObject)) return null;
            cur = plain(Json.get((JsonObject) cur, p));
        }
        return cur;
    }

    /** JSON value to Java: Double, String (or Instant when it reads as a date), Boolean, null, or the JSON. */
    static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            if (e.getAsJsonPrimitive().isNumber()) return e.getAsDouble();
            if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
            String s = e.getAsString();
            Instant d = date(s);
            return d != null ? d : s;
        }
        return e;
    }

    static Instant date(String s) {
        if (s == null || s.length() < 10 || !Character.isDigit(s.charAt(0)) || s.charAt(4) != '-') return null;
        try {
            return OffsetDateTime.parse(s).toInstant();
        } catch (RuntimeException e) {
            // fall through
        }
        try {
            return LocalDateTime.parse(s).toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            // fall through
        }
        try {
            return LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null && b == null) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        if (a instanceof Instant && b instanceof String) b = date((String) b);
        if (b instanceof Instant && a instanceof String) a = date((String) a);
        if (a instanceof Number && b instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass().isInstance(b)) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    private static boolean eq(Object a, Object b) {
        if (a == null || b == null) return a == b;
        return compare(a, b) == 0;
    }

    private static boolean truthy(Object v) {
        return Boolean.TRUE.equals(v);
    }

    // ------------------------------------------------------------------ syntax tree

    private interface Node {
        Object eval(JsonObject root, Map<String, Object> vars);
    }

    private static final class Parser {
        private final List<String> t = new ArrayList<>();
        private int i;

        Parser(String s) {
            int k = 0;
            while (k < s.length()) {
                char c = s.charAt(k);
                if (Character.isWhitespace(c)) {
                    k++;
                } else if ("(),:".indexOf(c) >= 0) {
                    t.add(String.valueOf(c));
                    k++;
                } else if (c == '=' || (c == '!' && k + 1 < s.length() && s.charAt(k + 1) == '=')) {
                    // The app's section filters write "championshipId=4"; '=' is taken as eq, "!=" as ne.
                    t.add(c == '=' ? "eq" : "ne");
                    k += c == '=' ? 1 : 2;
                } else if (c == '\'') {
                    int e = k + 1;
                    StringBuilder sb = new StringBuilder("'");
                    while (e < s.length()) {
                        if (s.charAt(e) == '\'' && e + 1 < s.length() && s.charAt(e + 1) == '\'') {
                            sb.append('\'');
                            e += 2;
                        } else if (s.charAt(e) == '\'') {
                            break;
                        } else {
                            sb.append(s.charAt(e++));
                        }
                    }
                    t.add(sb.toString());
                    k = e + 1;
                } else {
                    int e = k;
                    while (e < s.length() && !Character.isWhitespace(s.charAt(e)) && "(),'=!".indexOf(s.charAt(e)) < 0
                            && !(s.charAt(e) == ':' && !looksLikeDate(s, k))) e++;
                    t.add(s.substring(k, e));
                    k = e;
                }
            }
        }

        private static boolean looksLikeDate(String s, int k) {
            return k + 10 <= s.length() && s.substring(k, k + 10).matches("\\d{4}-\\d\\d-\\d\\d");
        }

        boolean atEnd() {
            return i >= t.size();
        }

        String rest() {
            return String.join(" ", t.subList(Math.min(i, t.size()), t.size()));
        }

        private String peek() {
            return i < t.size() ? t.get(i) : "";
        }

        private boolean take(String word) {
            if (peek().equalsIgnoreCase(word)) {
                i++;
                return true;
            }
            return false;
        }

        private void expect(String word) {
            if (!take(word)) throw StubServer.HttpError.badRequest("$filter: expected '" + word + "' near '" + rest() + "'");
        }

        Node expr() {
            Node l = and();
            while (take("or")) {
                Node a = l, b = and();
                l = (o, v) -> truthy(a.eval(o, v)) || truthy(b.eval(o, v));
            }
            return l;
        }

        private Node and() {
            Node l = not();
            while (take("and")) {
                Node a = l, b = not();
                l = (o, v) -> truthy(a.eval(o, v)) && truthy(b.eval(o, v));
            }
            return l;
        }

        private Node not() {
            if (take("not")) {
                Node a = not();
                return (o, v) -> !truthy(a.eval(o, v));
            }
            return comparison();
        }

        private Node comparison() {
            Node l = primary();
            String op = peek().toLowerCase(Locale.ROOT);
            switch (op) {
                case "eq": case "ne": case "gt": case "ge": case "lt": case "le": {
                    i++;
                    Node r = primary();
                    return (o, v) -> {
                        Object a = l.eval(o, v), b = r.eval(o, v);
                        switch (op) {
                            case "eq": return eq(a, b);
                            case "ne": return !eq(a, b);
                            default:
                                if (a == null || b == null) return false;
                                int c = compare(a, b);
                                return op.equals("gt") ? c > 0 : op.equals("ge") ? c >= 0 : op.equals("lt") ? c < 0 : c <= 0;
                        }
                    };
                }
                case "in": {
                    i++;
                    expect("(");
                    List<Node> items = new ArrayList<>();
                    if (!peek().equals(")")) {
                        do {
                            items.add(primary());
                        } while (take(","));
                    }
                    expect(")");
                    return (o, v) -> {
                        Object a = l.eval(o, v);
                        for (Node n : items) if (eq(a, n.eval(o, v))) return true;
                        return false;
                    };
                }
                default:
                    return l;
            }
        }

        private Node primary() {
            String tok = peek();
            if (tok.isEmpty()) throw StubServer.HttpError.badRequest("$filter ends too early");
            if (take("(")) {
                Node n = expr();
                expect(")");
                return n;
            }
            i++;
            if (tok.startsWith("'")) {
                String s = tok.substring(1);
                return (o, v) -> s;
            }
            if (tok.equalsIgnoreCase("null")) return (o, v) -> null;
            if (tok.equalsIgnoreCase("true")) return (o, v) -> true;
            if (tok.equalsIgnoreCase("false")) return (o, v) -> false;
            Instant d = date(tok);
            if (d != null) return (o, v) -> d;
            if (tok.matches("-?\\d+(\\.\\d+)?")) {
                double n = Double.parseDouble(tok);
                return (o, v) -> n;
            }
            if (!tok.matches("[A-Za-z_][A-Za-z0-9_/]*")) throw StubServer.HttpError.badRequest("$filter: unexpected '" + tok + "'");
            // Only any(x: ..) is read; OData's all(x: ..) is not. Tags/all is taken as a plain
            // path, and the '(' after it stays unparsed, giving a 400. An empty Tags/any(), which
            // OData allows, also gives a 400 here, because a ':' is expected after the ')' that is
            // taken as the variable.
            if (tok.toLowerCase(Locale.ROOT).endsWith("/any") && take("(")) {
                String coll = tok.substring(0, tok.length() - 4);
                String var = peek();
                i++;
                expect(":");
                Node body = expr();
                expect(")");
                return (o, v) -> {
                    Object c = path(coll, o, v);
                    if (!(c instanceof JsonArray)) return false;
                    for (JsonElement e : (JsonArray) c) {
                        Map<String, Object> inner = new HashMap<>(v);
                        inner.put(var, e);
                        if (truthy(body.eval(o, inner))) return true;
                    }
                    return false;
                };
            }
            return (o, v) -> path(tok, o, v);
        }

        private static Object path(String p, JsonObject root, Map<String, Object> vars) {
            String[] parts = p.split("/");
            Object cur;
            int from = 0;
            if (vars.containsKey(parts[0])) {
                Object b = vars.get(parts[0]);
                cur = b instanceof JsonElement ? (JsonElement) b : b;
                from = 1;
            } else {
                cur = root;
            }
            for (int k = from; k < parts.length; k++) {
                if (!(cur instanceof JsonObject)) return null;
                cur = Json.get((JsonObject) cur, parts[k]);
            }
            if (cur instanceof JsonElement) {
                JsonElement e = (JsonElement) cur;
                return e.isJsonArray() || e.isJsonObject() ? e : plain(e);
            }
            return cur;
        }
    }
}
