package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server, which is not in this repository.
 *
 * A small working replacement on the JDK's com.sun.net.httpserver: every command the app sends is a POST of a
 * JSON body to one of the /app/... urls, answered in the app's envelope {msgCode, msg, data} with "000000" for
 * success; /app/updatepledgeimg takes a multipart upload. The images, documents and web pages it lists are
 * served by GET from its own base url. All data lives in memory and is created fresh by each start.
 *
 * Shipped data: tenant T1001 (云溪资产管理有限公司, 13 projects PJ1001..PJ1013) with the account 13800000001,
 * password abc123, isBusiness "1"; tenant T2001 (青石金融服务有限公司, 23 projects PJ1014..PJ1036) with the
 * account 13900000002, password qwe456, isBusiness "0". Assets, pledges, images, dishonest parties, file
 * categories and documents are numbered per kind in creation order (AS1001, PL1001, IM1001, DS1001, FC1001,
 * DC1001, ...): project PJ1001 holds asset AS1001 with pledges PL1001 (images IM1001, IM1002) and PL1002.
 *
 * Run by hand: java -cp fastjson-1.2.83.jar stubs/backend/BackendServer.java [port]   (port 0: a free one)
 */
public class BackendServer {
    private static final String OK = "000000";
    /** Non-success codes: a missing or malformed field, an account problem, a wrong password, a wrong SMS code,
     * an unknown id, a body that can't be read. The app toasts msg for each of them. */
    private static final String BAD_PARAM = "E10001";
    private static final String BAD_ACCOUNT = "E10002";
    private static final String BAD_PASSWORD = "E10003";
    private static final String BAD_CODE = "E10004";
    private static final String NOT_FOUND = "E10005";
    private static final String BAD_BODY = "E10006";
    private static final String UPLOAD = "/app/updatepledgeimg";

    /** Project statuses; the index is the value sent in /app/initclient and /app/project, 0 meaning all. */
    private static final String[] STATUS_NAMES = {"全部", "尽调中", "已初选", "已估值"};
    private static final String[] STATUS_COLOURS = {"", "1890ff", "fa8c16", "52c41a"};
    private static final String[] PROJECT_PLACES = {"东湖", "西岭", "南屏", "北岸", "青溪", "白沙", "金桥", "松林",
            "柳岸", "石门", "枫港", "云台", "梅岭", "玉泉", "桃源", "晴川", "芦洲", "雁塔", "龙湾", "凤岗", "鹤山", "鹿鸣",
            "燕郊", "莲塘", "竹溪", "杏坛", "菊园", "兰亭", "荷塘", "樟木", "榕城", "桂川", "柏溪", "杉湖", "槐荫", "梧岗"};
    private static final String[] PLACES = {"云溪", "青石", "临川", "白鹭", "东篱", "南湖"};
    private static final String[] TRADES = {"机械制造", "纺织", "食品", "物流", "电子科技", "建材", "印务"};
    private static final String[] PERSONS = {"张明远", "李秀芳", "王建国", "赵丽华", "陈志强", "刘海燕", "周文斌"};
    private static final String[] GUARANTEES = {"抵押+保证", "抵押", "抵押+质押"};
    /** Litigation status of an asset and its colour. */
    private static final String[][] LAWSUITS = {{"诉讼中", "ff7a45"}, {"已判决", "1890ff"}, {"执行中", "f5222d"},
            {"已和解", "52c41a"}};
    /** Kinds of pledge: name, size label, size unit, source of the valuation. */
    private static final String[][] PLEDGE_KINDS = {{"工业厂房", "建筑面积", "㎡", "评估报告"},
            {"国有土地使用权", "土地面积", "㎡", "实地勘察"}, {"临街商铺", "建筑面积", "㎡", "网络询价"},
            {"生产设备", "数量", "台", "法院拍卖"}};
    /** File categories of every asset: the category name, then sections of a name and its document files. */
    private static final String[][][] FILES = {
            {{"合同文件"}, {"借款合同", "借款合同.pdf", "还款计划表.doc"}, {"担保合同", "保证合同.pdf", "抵押合同.pdf"}},
            {{"权属文件"}, {"不动产权证", "不动产权证书.jpg"}, {"评估资料", "资产评估报告.pdf"}},
            {{"诉讼文件"}, {"判决文书", "民事判决书.pdf"}, {"执行文书", "执行裁定书.pdf", "财产查控记录.doc"}}};
    /** Sizes of the generated images by url folder: thumbnail, big and original. */
    private static final Map<String, int[]> IMAGE_SIZES = Map.of("thumb", new int[] {160, 120},
            "img", new int[] {640, 480}, "ori", new int[] {1280, 960});

    private final HttpServer server;
    private final String baseUrl;
    private final Random random = new Random();
    private final Map<String, Integer> counters = new HashMap<>();
    private final Map<String, Function<JSONObject, JSONObject>> commands = new HashMap<>();
    private final Map<String, Tenant> tenants = new LinkedHashMap<>();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Issued SMS codes by phone + "/" + type; a code is used up by the command it confirms. */
    private final Map<String, String> codes = new HashMap<>();
    private final List<Project> projects = new ArrayList<>();
    private final Map<String, Asset> assets = new LinkedHashMap<>();
    private final Map<String, JSONObject> docs = new HashMap<>();
    /** Colour of every shipped image by image id. */
    private final Map<String, Integer> colours = new HashMap<>();
    private final Map<String, Part> uploads = new HashMap<>();
    private final List<JSONObject> feedbacks = new ArrayList<>();

    /** An organisation; every query is scoped by its id. */
    private static final class Tenant {
        String name;
        String licenceNo = "";

        Tenant(String name) {
            this.name = name;
        }
    }

    /** A login account; the phone number is its id. A registered account has no password until one is set. */
    private static final class Account {
        final String phone;
        final String tenantId;
        final String userUuid;
        String password;
        String isBusiness;

        Account(String phone, String password, String tenantId, String isBusiness) {
            this.phone = phone;
            this.password = password;
            this.tenantId = tenantId;
            this.isBusiness = isBusiness;
            userUuid = UUID.nameUUIDFromBytes(phone.getBytes(StandardCharsets.UTF_8)).toString();
        }
    }

    /** An asset package: its figures are the sums of its assets. */
    private static final class Project {
        final String id;
        final String tenantId;
        final String name;
        final int status;
        final String time;
        final double valuationRate;
        final List<Asset> assets = new ArrayList<>();

        Project(String id, String tenantId, String name, int status, String time, double valuationRate) {
            this.id = id;
            this.tenantId = tenantId;
            this.name = name;
            this.status = status;
            this.time = time;
            this.valuationRate = valuationRate;
        }

        double principal() {
            return assets.stream().mapToDouble(asset -> asset.principal).sum();
        }

        double valuation() {
            return principal() * valuationRate;
        }

        /** The project as /app/project lists it (AssectInfo). */
        JSONObject json() {
            return obj("projectId", id, "projectName", name, "status", STATUS_NAMES[status],
                    "colour", STATUS_COLOURS[status], "projectAttr", arr(kv("本金(万元)", money(principal())),
                            kv("综合估值(万元)", money(valuation())), kv("户数", String.valueOf(assets.size())),
                            kv("更新时间：", time)));
        }
    }

    /** One debtor's asset with everything listed under it. */
    private static final class Asset {
        final String id;
        final Project project;
        final String name;
        final double principal;
        /** As /app/asset lists it (CreditCompanyInfo), and the data of /app/assetinfo. */
        JSONObject item;
        JSONObject info;
        /** The data of /app/assetguarantee: guarantors {name} and dishonest parties {name, dishonestId}. */
        final JSONArray guarantee = new JSONArray();
        final JSONArray dishonest = new JSONArray();
        final JSONObject relations = obj("guarantee", guarantee, "dishonest", dishonest);
        /** Details by dishonestId, pledges by pledgeId, file categories and their sections by categoryId. */
        final Map<String, JSONArray> dishonestInfo = new HashMap<>();
        final Map<String, Pledge> pledges = new LinkedHashMap<>();
        final JSONArray categories = new JSONArray();
        final Map<String, JSONArray> files = new HashMap<>();

        Asset(String id, Project project, String name, double principal) {
            this.id = id;
            this.project = project;
            this.name = name;
            this.principal = principal;
        }
    }

    /** A pledge and its images, newest first. */
    private static final class Pledge {
        final JSONObject item;
        final List<JSONObject> images = new ArrayList<>();

        Pledge(JSONObject item) {
            this.item = item;
        }
    }

    /** One part of a multipart body. */
    private static final class Part {
        final String fileName;
        final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** Thrown by a command to answer a non-success msgCode with a message. */
    private static final class Refusal extends RuntimeException {
        final String code;

        Refusal(String code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        commands.put("/app/initclient", this::initClient);
        commands.put("/app/sendcode", this::sendCode);
        commands.put("/app/login", this::login);
        commands.put("/app/register", this::register);
        commands.put("/app/changePassword", this::changePassword);
        commands.put("/app/project", this::project);
        commands.put("/app/asset", this::assetList);
        commands.put("/app/assetinfo", req -> asset(req).info);
        commands.put("/app/assetpledge", this::assetPledge);
        commands.put("/app/pledgeimg", req -> obj("pledgeImg", new ArrayList<>(pledge(req).images)));
        commands.put("/app/delpledgeimg", this::delPledgeImg);
        commands.put("/app/assetguarantee", req -> asset(req).relations);
        commands.put("/app/assetdishonestinfo", req -> obj("dishonest", found(asset(req).dishonestInfo
                .get(need(req, "dishonestId", "失信人编号")), "失信人信息不存在")));
        commands.put("/app/assetfile", req -> obj("fileCategory", asset(req).categories));
        commands.put("/app/assetfileinfo", req -> obj("fileInfoCategory", found(asset(req).files
                .get(need(req, "categoryId", "文件分类编号")), "文件分类不存在")));
        commands.put("/app/pc", this::userCenter);
        commands.put("/app/feedback", this::feedback);
        commands.put("/app/business", this::business);
        ship();
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the given port (0: a free one) with a fresh copy of the shipped data. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(port);
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(backend.baseUrl());
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** The SMS code last issued for this phone and type and not yet used, or null. */
    public synchronized String lastCode(String phone, String type) {
        return codes.get(phone + "/" + type);
    }

    /** The feedback texts received, oldest first. */
    public synchronized List<String> feedbacks() {
        List<String> texts = new ArrayList<>();
        for (JSONObject feedback : feedbacks) {
            texts.add(feedback.getString("feedback"));
        }
        return texts;
    }

    /** The image ids that /app/pledgeimg lists for this pledge, newest first; null for an unknown pledge. */
    public synchronized List<String> pledgeImages(String pledgeId) {
        for (Asset asset : assets.values()) {
            Pledge pledge = asset.pledges.get(pledgeId);
            if (pledge != null) {
                List<String> ids = new ArrayList<>();
                pledge.images.forEach(image -> ids.add(image.getString("imgId")));
                return ids;
            }
        }
        return null;
    }

    public synchronized boolean hasAccount(String phone) {
        return accounts.containsKey(phone);
    }

    /** The account's password; null when there is no such account or it has no password yet. */
    public synchronized String password(String phone) {
        Account account = accounts.get(phone);
        return account == null ? null : account.password;
    }

    // ---------------------------------------------------------------------------------------------- commands

    private JSONObject initClient(JSONObject req) {
        JSONArray statuses = new JSONArray();
        for (int i = 0; i < STATUS_NAMES.length; i++) {
            statuses.add(obj("name", STATUS_NAMES[i], "value", String.valueOf(i)));
        }
        // apps, appv and update are never read by the app: the latest version and "no update".
        return obj("apps", "", "appv", "1.0.0", "service", baseUrl + "/pages/service",
                "pivacy", baseUrl + "/pages/privacy", "update", "0", "servicePhone", "400-000-0000",
                "communityUrl", baseUrl + "/pages/community", "guanzhu", imageUrl("img", "GUANZHU"),
                "assetStatus", statuses);
    }

    /** Issues a 6-digit code for the phone and type and writes it to the log, as an SMS gateway would send it. */
    private JSONObject sendCode(JSONObject req) {
        String phone = phone(req);
        String type = need(req, "type", "验证码类型");
        if ("1".equals(type) && accounts.containsKey(phone)) {
            throw new Refusal(BAD_ACCOUNT, "该手机号已注册，请直接登录");
        } else if ("2".equals(type) || "3".equals(type)) {
            account(phone);
        } else if (!"1".equals(type)) {
            throw new Refusal(BAD_PARAM, "验证码类型不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        codes.put(phone + "/" + type, code);
        System.out.println("[短信] " + phone + " 验证码 " + code + "（类型 " + type + "）");
        return new JSONObject();
    }

    /** Type "1" checks the password, type "2" the code issued for code login. */
    private JSONObject login(JSONObject req) {
        String phone = phone(req);
        String type = need(req, "type", "登录方式");
        Account account = account(phone);
        if ("1".equals(type)) {
            String password = need(req, "loginPwd", "密码");
            if (account.password == null) {
                throw new Refusal(BAD_PASSWORD, "该账户尚未设置密码，请使用验证码登录");
            }
            if (!account.password.equals(password)) {
                throw new Refusal(BAD_PASSWORD, "密码错误，请重新输入");
            }
        } else if ("2".equals(type)) {
            useCode(phone, "2", need(req, "msgCode", "验证码"));
        } else {
            throw new Refusal(BAD_PARAM, "登录方式不正确");
        }
        return obj("tenantId", account.tenantId, "userUuid", account.userUuid, "isBusiness", account.isBusiness);
    }

    /** Creates an account without password, in a new tenant of its own. */
    private JSONObject register(JSONObject req) {
        String phone = phone(req);
        String code = need(req, "msgCode", "验证码");
        if (accounts.containsKey(phone)) {
            throw new Refusal(BAD_ACCOUNT, "该手机号已注册，请直接登录");
        }
        useCode(phone, "1", code);
        String tenantId = nextId("TP");
        tenants.put(tenantId, new Tenant(""));
        accounts.put(phone, new Account(phone, null, tenantId, "0"));
        return obj("tenantId", tenantId);
    }

    private JSONObject changePassword(JSONObject req) {
        String phone = phone(req);
        String code = need(req, "msgCode", "验证码");
        String password = need(req, "loginPwd", "新密码");
        Account account = account(phone);
        useCode(phone, "3", code);
        account.password = password;
        return new JSONObject();
    }

    /** The tenant's projects of one status ("0" or none: all), one page of them. */
    private JSONObject project(JSONObject req) {
        String tenantId = tenant(req);
        String status = req.getString("status");
        List<JSONObject> matching = new ArrayList<>();
        for (Project project : projects) {
            if (project.tenantId.equals(tenantId)
                    && (status == null || "0".equals(status) || status.equals(String.valueOf(project.status)))) {
                matching.add(project.json());
            }
        }
        String pageNum = optional(req, "pageNum", "1");
        String pageSize = optional(req, "pageSize", "10");
        return obj("project", page(matching, pageNum, pageSize), "status", status, "pageSize", pageSize,
                "totalSize", String.valueOf(matching.size()), "pageNum", pageNum);
    }

    private JSONObject assetList(JSONObject req) {
        String tenantId = tenant(req);
        String projectId = need(req, "projectId", "资产包编号");
        Project project = null;
        for (Project each : projects) {
            if (each.id.equals(projectId) && each.tenantId.equals(tenantId)) {
                project = each;
            }
        }
        found(project, "资产包不存在");
        List<JSONObject> items = new ArrayList<>();
        project.assets.forEach(asset -> items.add(asset.item));
        String pageNum = optional(req, "pageNum", "1");
        JSONArray info = arr(kv("资产包状态", STATUS_NAMES[project.status]), kv("本金合计(万元)", money(project.principal())),
                kv("综合估值(万元)", money(project.valuation())), kv("户数", String.valueOf(items.size())),
                kv("更新时间", project.time));
        return obj("totalSize", String.valueOf(items.size()), "pageNum", pageNum, "assetPName", project.name,
                "assetInfoAttr", info, "asset", page(items, pageNum, optional(req, "pageSize", "500")));
    }

    private JSONObject assetPledge(JSONObject req) {
        List<JSONObject> items = new ArrayList<>();
        asset(req).pledges.values().forEach(pledge -> items.add(pledge.item));
        return obj("assetPledge", items);
    }

    private JSONObject delPledgeImg(JSONObject req) {
        Pledge pledge = pledge(req);
        String imgId = need(req, "imgId", "图片编号");
        if (!pledge.images.removeIf(image -> imgId.equals(image.getString("imgId")))) {
            throw new Refusal(NOT_FOUND, "图片不存在或已删除");
        }
        return obj("optStatus", "0", "optDes", "删除成功", "imgId", imgId);
    }

    /** The user-centre figures: all the tenant's principal, the valuation of its valued projects and the
     * principal of its preselected ones. */
    private JSONObject userCenter(JSONObject req) {
        String tenantId = tenant(req);
        member(req, tenantId);
        double asset = 0, pledge = 0, choice = 0;
        for (Project project : projects) {
            if (project.tenantId.equals(tenantId)) {
                asset += project.principal();
                pledge += project.status == 3 ? project.valuation() : 0;
                choice += project.status == 2 ? project.principal() : 0;
            }
        }
        JSONArray extend = arr(
                obj("name", "帮助中心", "desc", "常见问题解答", "type", "1", "url", baseUrl + "/pages/help"),
                obj("name", "关于我们", "desc", "了解平台服务", "type", "2", "url", baseUrl + "/pages/about"),
                obj("name", "企业信息", "desc", "查看所属机构", "type", "4",
                        "url", baseUrl + "/pages/company?tenantId=" + tenantId),
                obj("name", "关注我们", "desc", "扫码关注公众号", "type", "6", "url", imageUrl("img", "GUANZHU")),
                obj("name", "意见反馈", "desc", "告诉我们您的建议", "type", "8", "url", ""));
        return obj("asset", money(asset), "pledge", money(pledge), "choice", money(choice), "unit", "万元",
                "extend", extend);
    }

    private JSONObject feedback(JSONObject req) {
        String text = need(req, "feedback", "反馈内容");
        String tenantId = tenant(req);
        Account account = member(req, tenantId);
        feedbacks.add(obj("tenantId", tenantId, "userId", account.phone, "phoneNo", req.getString("phoneNo"),
                "feedback", text));
        return new JSONObject();
    }

    /** Binds a company to the tenant; the account becomes a business account. */
    private JSONObject business(JSONObject req) {
        String tenantId = tenant(req);
        String licenceNo = need(req, "businessLicenseNo", "营业执照号");
        String name = need(req, "tbusinessLicenseName", "营业执照名称");
        member(req, tenantId).isBusiness = "1";
        tenants.get(tenantId).name = name;
        tenants.get(tenantId).licenceNo = licenceNo;
        return new JSONObject();
    }

    /** Stores the uploaded file as a new image of the pledge named in the pledgeJSon part. */
    private JSONObject upload(String contentType, byte[] body) {
        Map<String, Part> parts = multipart(contentType, body);
        Part json = parts.get("pledgeJSon");
        Part file = parts.get("pledgeFileImg");
        if (json == null || file == null || file.data.length == 0) {
            throw new Refusal(BAD_PARAM, "请选择要上传的图片");
        }
        Pledge pledge = pledge(parse(json.data));
        String imgId = nextId("IM");
        uploads.put(imgId, file);
        JSONObject image = image(imgId);
        pledge.images.add(0, image);
        return obj("pledgeImg", arr(image));
    }

    // ---------------------------------------------------------------------------------------------- checks

    private static String need(JSONObject req, String key, String label) {
        String value = req.getString(key);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(BAD_PARAM, label + "不能为空");
        }
        return value;
    }

    private static String optional(JSONObject req, String key, String fallback) {
        String value = req.getString(key);
        return value == null || value.isEmpty() ? fallback : value;
    }

    private static <T> T found(T value, String msg) {
        if (value == null) {
            throw new Refusal(NOT_FOUND, msg);
        }
        return value;
    }

    private static String phone(JSONObject req) {
        String phone = need(req, "userId", "手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Refusal(BAD_PARAM, "手机号格式不正确");
        }
        return phone;
    }

    private Account account(String phone) {
        Account account = accounts.get(phone);
        if (account == null) {
            throw new Refusal(BAD_ACCOUNT, "该手机号尚未注册");
        }
        return account;
    }

    /** The common userId's account, which must belong to the tenant. */
    private Account member(JSONObject req, String tenantId) {
        Account account = account(need(req, "userId", "用户"));
        if (!account.tenantId.equals(tenantId)) {
            throw new Refusal(BAD_ACCOUNT, "账户与所属机构不符");
        }
        return account;
    }

    private void useCode(String phone, String type, String code) {
        if (!code.equals(codes.get(phone + "/" + type))) {
            throw new Refusal(BAD_CODE, "验证码错误或已失效，请重新获取");
        }
        codes.remove(phone + "/" + type);
    }

    private String tenant(JSONObject req) {
        String tenantId = need(req, "tenantId", "机构编号");
        found(tenants.get(tenantId), "机构不存在");
        return tenantId;
    }

    /** The asset named by assetId, within the request's tenant. */
    private Asset asset(JSONObject req) {
        String tenantId = tenant(req);
        Asset asset = assets.get(need(req, "assetId", "资产编号"));
        if (asset == null || !asset.project.tenantId.equals(tenantId)) {
            throw new Refusal(NOT_FOUND, "资产不存在");
        }
        return asset;
    }

    private Pledge pledge(JSONObject req) {
        return found(asset(req).pledges.get(need(req, "pledgeId", "抵押物编号")), "抵押物不存在");
    }

    private static List<JSONObject> page(List<JSONObject> all, String pageNum, String pageSize) {
        int num;
        int size;
        try {
            num = Integer.parseInt(pageNum);
            size = Integer.parseInt(pageSize);
        } catch (NumberFormatException e) {
            num = 0;
            size = 0;
        }
        if (num < 1 || size < 1) {
            throw new Refusal(BAD_PARAM, "分页参数不正确");
        }
        int from = (int) Math.min((long) (num - 1) * size, all.size());
        return new ArrayList<>(all.subList(from, (int) Math.min((long) from + size, all.size())));
    }

    // ---------------------------------------------------------------------------------------------- http

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && (commands.containsKey(path) || UPLOAD.equals(path))) {
                JSONObject reply;
                try {
                    JSONObject data = UPLOAD.equals(path)
                            ? upload(exchange.getRequestHeaders().getFirst("Content-Type"), body)
                            : commands.get(path).apply(parse(body));
                    reply = obj("msgCode", OK, "msg", "", "data", data);
                } catch (Refusal refusal) {
                    reply = obj("msgCode", refusal.code, "msg", refusal.getMessage());
                }
                send(exchange, 200, "application/json;charset=UTF-8", JSON.toJSONString(reply));
            } else if ("GET".equals(method)) {
                get(exchange, path);
            } else {
                send(exchange, 404, "text/plain;charset=UTF-8", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    /** Images under /files/{thumb,img,ori}/id, documents under /files/doc/id and web pages under /pages/name. */
    private void get(HttpExchange exchange, String path) throws IOException {
        String[] segments = path.split("/");
        if (segments.length == 4 && "files".equals(segments[1])) {
            String id = segments[3];
            int[] size = IMAGE_SIZES.get(segments[2]);
            if (size != null && uploads.containsKey(id)) {
                Part part = uploads.get(id);
                String type = URLConnection.guessContentTypeFromName(part.fileName);
                send(exchange, 200, type == null ? "application/octet-stream" : type, part.data);
                return;
            } else if (size != null && colours.containsKey(id)) {
                send(exchange, 200, "image/png", png(colours.get(id), size[0], size[1]));
                return;
            } else if ("doc".equals(segments[2]) && docs.containsKey(id)) {
                JSONObject doc = docs.get(id);
                send(exchange, 200, "text/html;charset=UTF-8", html(doc.getString("docName"),
                        "<p>文件名：" + esc(doc.getString("fileName")) + "</p><p>类型：" + doc.getString("docType")
                                + "</p><p>所属资产：" + esc(doc.getString("assetName")) + "</p>"));
                return;
            }
        } else if (segments.length == 3 && "pages".equals(segments[1])) {
            String html = page(segments[2], query(exchange.getRequestURI().getRawQuery(), "tenantId"));
            if (html != null) {
                send(exchange, 200, "text/html;charset=UTF-8", html);
                return;
            }
        }
        send(exchange, 404, "text/plain;charset=UTF-8", "not found");
    }

    /** The web pages that init info and the user-centre grid point at; null for an unknown one. */
    private String page(String name, String tenantId) {
        switch (name) {
            case "service":
                return html("服务声明", "<p>本平台为机构用户提供资产包、抵押物及相关文件的查询与管理服务。</p>"
                        + "<p>平台展示的估值与诉讼信息仅供参考，以原始文件为准。</p>");
            case "privacy":
                return html("隐私协议", "<p>我们仅收集登录所需的手机号，以及您主动上传的抵押物照片和反馈内容。</p>"
                        + "<p>上述信息仅用于提供本服务，不会向第三方提供。</p>");
            case "community":
                return html("社区", "<h3>抵押物实地勘察要点</h3><p>勘察时请拍摄外观、内部及周边环境照片。</p>"
                        + "<h3>不良资产处置流程简介</h3><p>尽调、初选、估值、处置四个阶段的工作要点。</p>");
            case "help":
                return html("帮助中心", "<h3>如何上传抵押物照片？</h3><p>进入抵押物详情，点击添加按钮拍照即可。</p>"
                        + "<h3>忘记密码怎么办？</h3><p>在登录页选择忘记密码，通过短信验证码重新设置。</p>");
            case "about":
                return html("关于我们", "<p>资产管理助手，帮助机构随时掌握在管资产与抵押物情况。</p>");
            case "company":
                Tenant tenant = tenantId == null ? null : tenants.get(tenantId);
                if (tenant == null) {
                    return null;
                }
                long projectCount = projects.stream().filter(project -> project.tenantId.equals(tenantId)).count();
                return html("企业信息", "<p>机构编号：" + esc(tenantId) + "</p><p>企业名称："
                        + (tenant.name.isEmpty() ? "未绑定企业" : esc(tenant.name)) + "</p><p>营业执照号："
                        + (tenant.licenceNo.isEmpty() ? "--" : esc(tenant.licenceNo)) + "</p><p>资产包："
                        + projectCount + " 个</p>");
            default:
                return null;
        }
    }

    private static JSONObject parse(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        try {
            JSONObject req = text.isEmpty() ? new JSONObject() : JSON.parseObject(text);
            return req == null ? new JSONObject() : req;
        } catch (RuntimeException e) {
            throw new Refusal(BAD_BODY, "请求数据格式错误");
        }
    }

    /** Splits a multipart/form-data body at its boundary into the parts by name. */
    private static Map<String, Part> multipart(String contentType, byte[] body) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            throw new Refusal(BAD_BODY, "上传数据格式错误");
        }
        // ISO-8859-1 maps each byte to one char, so positions in the text are positions in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        Map<String, Part> parts = new HashMap<>();
        int start = text.indexOf(delimiter);
        while (start >= 0 && !text.startsWith("--", start + delimiter.length())) {
            int headEnd = text.indexOf("\r\n\r\n", start);
            int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + delimiter, headEnd);
            if (next < 0) {
                break;
            }
            String head = text.substring(start, headEnd);
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.put(name.group(1), new Part(file.find() ? file.group(1) : null,
                        Arrays.copyOfRange(body, headEnd + 4, next)));
            }
            start = next + 2;
        }
        return parts;
    }

    private static String query(String rawQuery, String key) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(key + "=")) {
                return URLDecoder.decode(pair.substring(key.length() + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type, text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A solid-colour PNG. */
    private static byte[] png(int rgb, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[width * height];
        Arrays.fill(pixels, rgb);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------------------------------------- data

    private String nextId(String prefix) {
        return prefix + (1000 + counters.merge(prefix, 1, Integer::sum));
    }

    private String imageUrl(String folder, String id) {
        return baseUrl + "/files/" + folder + "/" + id;
    }

    /** A shipped image gets a colour of its own: hues a golden angle apart. */
    private String shipImage(String id) {
        colours.put(id, Color.HSBtoRGB(colours.size() * 0.618034f % 1f, 0.55f, 0.9f) & 0xffffff);
        return id;
    }

    private JSONObject image(String imgId) {
        return obj("imgId", imgId, "imgIconUrl", imageUrl("thumb", imgId), "imgUrl", imageUrl("img", imgId),
                "imgOriUrl", imageUrl("ori", imgId));
    }

    private void ship() {
        tenants.put("T1001", new Tenant("云溪资产管理有限公司"));
        tenants.put("T2001", new Tenant("青石金融服务有限公司"));
        accounts.put("13800000001", new Account("13800000001", "abc123", "T1001", "1"));
        accounts.put("13900000002", new Account("13900000002", "qwe456", "T2001", "0"));
        shipImage("GUANZHU");
        for (String type : new String[] {"pdf", "doc", "jpg"}) {
            shipImage("ICON-" + type);
        }
        for (int i = 0; i < PLEDGE_KINDS.length; i++) {
            shipImage("SRC-" + i);
        }
        int n = 0;
        for (int i = 0; i < PROJECT_PLACES.length; i++) {
            Project project = new Project(nextId("PJ"), i < 13 ? "T1001" : "T2001", PROJECT_PLACES[i] + "债权资产包",
                    i % 3 + 1, LocalDate.of(2024, 1, 8).plusDays(i * 11L).toString(), 0.45 + i % 4 * 0.1);
            projects.add(project);
            for (int j = 0; j <= i % 3; j++) {
                shipAsset(project, n++);
            }
        }
    }

    /** The n-th shipped asset: figures, guarantors, dishonest parties, two pledges and the file categories. */
    private void shipAsset(Project project, int n) {
        String place = PLACES[n % PLACES.length];
        Asset asset = new Asset(nextId("AS"), project, place + TRADES[n % TRADES.length] + "有限公司",
                180 + n * 137 % 900 + n % 4 * 0.25);
        project.assets.add(asset);
        assets.put(asset.id, asset);
        double interest = Math.round(asset.principal * (0.06 + n % 3 * 0.02) * 100) / 100.0;
        String[] lawsuit = LAWSUITS[n % LAWSUITS.length];
        String guarantee = GUARANTEES[n % GUARANTEES.length];
        asset.item = obj("assetId", asset.id, "assetName", asset.name, "status", lawsuit[0], "colour", lawsuit[1],
                "assetAttr", arr(kvc("本金(万元)", money(asset.principal), "333333"),
                        kvc("利息(万元)", money(interest), "333333"), kvc("担保方式", guarantee, "666666"),
                        kvc("诉讼状态", lawsuit[0], lawsuit[1])));
        LocalDate loan = LocalDate.of(2019, 3, 1).plusDays(n * 29L);
        asset.info = obj("assetName", asset.name, "assetInfoAttr", arr(kv("借款人", asset.name),
                kv("所属资产包", project.name), kv("本金(万元)", money(asset.principal)), kv("利息(万元)", money(interest)),
                kv("本息合计(万元)", money(asset.principal + interest)), kv("担保方式", guarantee),
                kv("放款日期", loan.toString()), kv("到期日期", loan.plusYears(2).toString())));

        String person = PERSONS[n % PERSONS.length];
        asset.guarantee.add(obj("name", person));
        if (n % 2 == 0) {
            asset.guarantee.add(obj("name", PLACES[(n + 2) % PLACES.length] + "融信担保有限公司"));
        }
        if (n % 3 != 2) {
            shipDishonest(asset, asset.name, "统一社会信用代码：", "91" + (330100 + n) + "MA******" + (10 + n), n);
        }
        if (n % 3 == 0) {
            shipDishonest(asset, person, "身份证号：", "3301" + (10 + n) + "********" + (1000 + n * 3), n + 1);
        }

        for (int j = 0; j < 2; j++) {
            String[] kind = PLEDGE_KINDS[(n + j) % PLEDGE_KINDS.length];
            String pledgeId = nextId("PL");
            String size = kind[2].equals("台") ? String.valueOf(3 + n % 9) : String.valueOf(300 + n * 53 % 2000);
            JSONObject item = obj("pledgeId", pledgeId, "pledgeName", place + kind[0],
                    "pledgeSourcesName", kind[3], "pledgeSourcesIcon",
                    imageUrl("thumb", "SRC-" + (n + j) % PLEDGE_KINDS.length), "pledgeAtt", arr(
                            kvh("评估价值(万元)", money(asset.principal * (0.4 + j * 0.3)), "估值来源：" + kind[3]),
                            kvh(kind[1], size + kind[2], null),
                            kvh("抵押顺位", j == 0 ? "第一顺位" : "第二顺位", j == 0 ? "第一顺位抵押权人优先受偿" : null)),
                    "vsources", new JSONArray());
            Pledge pledge = new Pledge(item);
            for (int k = 0; k < 2; k++) {
                pledge.images.add(image(shipImage(nextId("IM"))));
            }
            asset.pledges.put(pledgeId, pledge);
        }

        for (String[][] category : FILES) {
            String categoryId = nextId("FC");
            asset.categories.add(obj("categoryId", categoryId, "categoryName", category[0][0]));
            JSONArray sections = new JSONArray();
            for (int s = 1; s < category.length; s++) {
                JSONArray files = new JSONArray();
                for (int f = 1; f < category[s].length; f++) {
                    String fileName = category[s][f];
                    String docId = nextId("DC");
                    String type = fileName.substring(fileName.lastIndexOf('.') + 1);
                    JSONObject doc = obj("docId", docId, "docName", fileName.substring(0, fileName.lastIndexOf('.')),
                            "fileName", fileName, "docType", type, "fileUrl", baseUrl + "/files/doc/" + docId,
                            "iconUrl", imageUrl("thumb", "ICON-" + type));
                    files.add(doc);
                    JSONObject page = doc.clone();
                    page.put("assetName", asset.name);
                    docs.put(docId, page);
                }
                sections.add(obj("fileinfoCategoryId", nextId("FS"), "fileinfoCategoryName", category[s][0],
                        "fileDoc", files));
            }
            asset.files.put(categoryId, sections);
        }
    }

    private void shipDishonest(Asset asset, String name, String idLabel, String idNo, int n) {
        String dishonestId = nextId("DS");
        asset.dishonest.add(obj("name", name, "dishonestId", dishonestId));
        String place = PLACES[n % PLACES.length];
        asset.dishonestInfo.put(dishonestId, arr(kv("失信人：", name), kv(idLabel, idNo),
                kv("执行法院：", place + "市人民法院"), kv("案号：", "（2023）" + place.charAt(0) + "执" + (100 + n) + "号"),
                kv("立案时间：", LocalDate.of(2023, 2, 1).plusDays(n * 17L).toString()),
                kv("涉案金额：", money(asset.principal) + "万元"),
                kv("履行情况：", n % 2 == 0 ? "全部未履行" : "部分未履行"),
                kv("失信情形：", "有履行能力而拒不履行生效法律文书确定义务")));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    private static JSONObject kv(String k, String v) {
        return obj("k", k, "v", v);
    }

    private static JSONObject kvc(String k, String v, String c) {
        return obj("k", k, "v", v, "c", c);
    }

    private static JSONObject kvh(String k, String v, String h) {
        return obj("k", k, "v", v, "h", h);
    }

    /** An ordered JSON object from key, value, key, value...; null values are left out when written. */
    private static JSONObject obj(Object... pairs) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            object.put((String) pairs[i], pairs[i + 1]);
        }
        return object;
    }

    private static JSONArray arr(Object... items) {
        return new JSONArray(new ArrayList<>(Arrays.asList(items)));
    }
}
