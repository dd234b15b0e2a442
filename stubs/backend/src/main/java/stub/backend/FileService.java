// Stand-in for the app's backend (see stubs/backend/README.md): the documents, pages and pictures it
// hands out under /files/ — scheme PDFs, the gift-transaction PDF (the user's redemptions), the
// season-scheme and help-desk pages, generated pictures, a placeholder for each seed video and the files
// uploaded to it.
package stub.backend;

import com.google.gson.JsonObject;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Maps a /files/ request to a Doc by path prefix and file suffix, checked in a fixed order, and
 * returns null for anything it does not recognise, including a malformed id, an unknown user or
 * crop type, or an upload name that resolves outside the upload directory. Pictures are drawn on
 * each request, with colours taken from the name's hash code. Both PDFs go through pdf(), which
 * writes a five-object PDF and its cross-reference table by hand and prints at most 60 lines,
 * followed by a count of the rest. Scheme, season and help-desk content is read from the Store's
 * seed at request time, so seed edits and a reset show on the next request. Gift PDFs list the
 * chosen redemptions sorted by their award time.
 */
final class FileService {
    record Doc(String type, byte[] data) {}

    private final Store st;

    FileService(Store st) {
        this.st = st;
        System.setProperty("java.awt.headless", "true");
    }

    Doc get(Req r) throws IOException {
        String p = r.path;
        String name = p.substring(p.lastIndexOf('/') + 1);
        if (p.startsWith("/files/img/") && name.endsWith(".png")) return new Doc("image/png", png(name));
        if (p.startsWith("/files/scheme/") && name.endsWith(".pdf")) return schemePdf(name.substring(0, name.length() - 4));
        if (p.startsWith("/files/season-scheme/") && name.endsWith(".html")) return seasonScheme(name.substring(0, name.length() - 5));
        if (p.startsWith("/files/gift/") && name.endsWith(".pdf")) return giftPdf(r, name.substring(0, name.length() - 4));
        if (p.equals("/files/helpdesk.html")) return helpDesk();
        if (p.startsWith("/files/video/") && !Store.where(st.videos, v -> p.equals(J.t(v, "VIDEO_URL"))).isEmpty())
            try (var in = FileService.class.getResourceAsStream("/video-placeholder.mp4")) {
                return new Doc("video/mp4", in.readAllBytes()); // a seed video: an MP4 with no tracks stands for it
            }
        if (p.startsWith("/files/uploads/")) {
            Path f = st.uploadDir.resolve(name).normalize();
            if (!f.startsWith(st.uploadDir) || !Files.isRegularFile(f)) return null;
            return new Doc(type(name), Files.readAllBytes(f));
        }
        return null;
    }

    private static String type(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** A picture whose colours follow from its name, so each logo or banner looks different. */
    static byte[] png(String name) throws IOException {
        boolean wide = name.startsWith("banner") || name.startsWith("gift") || name.startsWith("notice");
        int w = wide ? 640 : 160, h = wide ? 240 : 160;
        int hash = name.hashCode();
        Color base = new Color(0x40 + (hash & 0x7f), 0x40 + ((hash >> 8) & 0x7f), 0x40 + ((hash >> 16) & 0x7f));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(base);
        g.fillRect(0, 0, w, h);
        g.setColor(base.brighter().brighter());
        g.fillOval(w / 8, h / 8, w * 3 / 4, h * 3 / 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF with a title and text lines (Helvetica; characters outside Latin-1 become '?'). */
    static byte[] pdf(String title, List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 16 Tf 50 800 Td (").append(esc(title)).append(") Tj /F1 10 Tf");
        int shown = Math.min(lines.size(), 60);
        for (int i = 0; i < shown; i++) content.append(" 0 -").append(i == 0 ? 26 : 12).append(" Td (").append(esc(lines.get(i))).append(") Tj");
        if (lines.size() > shown) content.append(" 0 -12 Td (").append(esc("... and " + (lines.size() - shown) + " more")).append(") Tj");
        content.append(" ET");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
            null,
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(out, "%PDF-1.4\n");
        for (int i = 0; i < objs.length; i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n");
            if (objs[i] == null) {
                write(out, "<< /Length " + stream.length + " >>\nstream\n");
                out.writeBytes(stream);
                write(out, "\nendstream\n");
            } else {
                write(out, objs[i] + "\n");
            }
            write(out, "endobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        write(out, x.toString());
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) {
        out.writeBytes(s.getBytes(StandardCharsets.ISO_8859_1));
    }

    private static String esc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else b.append(c < 256 ? c : '?');
        }
        return b.toString();
    }

    private static String html(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private JsonObject seasonRow() {
        return Store.find(st.table("seasons"), "SEASON_ID", st.defaultSeason());
    }

    /** Scheme PDF "<TYPE>-<cropTypeId>": the point levels of that user type and the coupon points of the crop type. */
    private Doc schemePdf(String id) {
        String[] parts = id.split("-");
        JsonObject schemes = st.seed.getAsJsonObject("pointSchemes");
        if (parts.length != 2 || !schemes.has(parts[0]) || !J.isInt(parts[1])) return null;
        int cropType = Integer.parseInt(parts[1]);
        JsonObject ct = Store.find(st.table("cropTypes"), "CROP_TYPE_ID", cropType);
        if (cropType != 0 && ct == null) return null;
        List<String> lines = new ArrayList<>();
        lines.add("Season: " + J.s(seasonRow(), "SEASON_NAME"));
        lines.add("Levels:");
        for (JsonObject l : J.list(schemes.getAsJsonArray(parts[0]))) lines.add("  " + J.s(l, "NAME") + " - from " + J.i(l, "POINTS") + " points");
        lines.add("Coupon points" + (ct == null ? "" : " for " + J.s(ct, "CROP_TYPE_NAME")) + ":");
        for (JsonObject c : st.table("crops")) {
            if (ct != null && J.i(c, "CROP_TYPE_ID") != cropType) continue;
            int pts = 0;
            for (JsonObject cp : st.coupons)
                if (J.i(cp, "CROP_ID") == J.i(c, "CROP_ID") && J.i(cp, "SEASON_ID") == st.defaultSeason()) pts = Math.max(pts, J.i(cp, "POINTS"));
            if (pts > 0) lines.add("  " + J.s(c, "CROP_NAME") + ": " + pts + " points per coupon");
        }
        String who = parts[0].equals("RTL") ? "Retailer" : parts[0].equals("DST") ? "Distributor" : "Employee";
        return new Doc("application/pdf", pdf(who + " scheme" + (ct == null ? "" : " - " + J.s(ct, "CROP_TYPE_NAME")), lines));
    }

    private Doc seasonScheme(String type) {
        JsonObject schemes = st.seed.getAsJsonObject("pointSchemes");
        if (!schemes.has(type)) return null;
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Season scheme</title></head><body>");
        b.append("<h2>").append(html(J.s(seasonRow(), "SEASON_NAME"))).append(" scheme</h2><ul>");
        for (JsonObject l : J.list(schemes.getAsJsonArray(type)))
            b.append("<li>").append(html(J.s(l, "NAME"))).append(": from ").append(J.i(l, "POINTS")).append(" points</li>");
        b.append("</ul><h3>Rewards on coupons</h3><ul>");
        for (JsonObject rw : st.table("rewards"))
            b.append("<li>").append(html(J.s(rw, "REWARD_NAME"))).append(J.b(rw, "IS_AMOUNT") ? " (Rs " + html(J.s(rw, "REWARD_AMOUNT")) + ")" : "").append("</li>");
        b.append("</ul></body></html>");
        return new Doc("text/html; charset=utf-8", b.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Doc helpDesk() {
        JsonObject c = st.seed.getAsJsonObject("contact");
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Help desk</title></head><body><h2>Help desk</h2>"
            + "<p>Call: " + html(J.s(c, "CONTACT_MOBILE_NO")) + "</p><p>WhatsApp: " + html(J.s(c, "WHATSAPP_MOBILE_NO")) + "</p>"
            + "<p>Email: " + html(J.s(c, "EMAIL")) + "</p><p>" + html(J.s(c, "ADDRESS")) + "</p></body></html>";
        return new Doc("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** The gift-transaction PDF of a user: its redemptions (of a season and through a distributor when asked). */
    private Doc giftPdf(Req r, String id) {
        if (!J.isInt(id)) return null;
        JsonObject u = st.user(Integer.parseInt(id));
        if (u == null) return null;
        int season = J.isInt(r.query.get("season")) ? Integer.parseInt(r.query.get("season")) : 0;
        int dist = J.isInt(r.query.get("distributor")) ? Integer.parseInt(r.query.get("distributor")) : 0;
        List<JsonObject> rs = Store.where(st.redemptionsFor(u, season), x -> dist == 0 || J.i(x, "DISTRIBUTOR_USER_ID") == dist);
        rs.sort(Comparator.comparing((JsonObject x) -> J.s(x, "AWARDED_ON")));
        List<String> lines = new ArrayList<>();
        lines.add(J.t(u, "FIRM_NAME") + " (" + J.s(u, "USER_CODE") + "), " + J.s(u, "MOBILE_NUMBER"));
        lines.add(rs.size() + " redemption(s), " + st.points(rs) + " points");
        for (JsonObject x : rs) {
            JsonObject c = st.coupon(J.i(x, "COUPON_ID"));
            JsonObject rw = st.rewardOf(x);
            lines.add(MainApi.stamp(J.s(x, "AWARDED_ON")) + "  " + J.s(c, "QR_SERIAL_NUMBER") + "  " + J.s(st.crop(J.i(c, "CROP_ID")), "CROP_NAME")
                + "  " + J.s(x, "FARMER_FULL_NAME") + " " + J.s(x, "FARMER_MOBILE_NUMBER") + "  "
                + (rw == null ? "no reward" : J.s(rw, "REWARD_NAME")) + (J.b(x, "IS_VERIFIED") ? "  delivered" : ""));
        }
        return new Doc("application/pdf", pdf("Gift transaction history", lines));
    }
}
