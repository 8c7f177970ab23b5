/*
 * Drives the circle screens against canned JSON that a local VipcServer serves by host and path,
 * following each tap through the intent it starts. setUp gives the three feeds the circle's pages
 * load on opening and brings the app past its splash; tearDown ends every activity start() built,
 * empties Bimp's shared photo lists and count, and stops the server, so nothing carries into the
 * next test. Tests that act as a user call login() before starting any screen. Checks read shown
 * texts through assertShows and what the app sent through last(), which picks the newest recorded
 * request for a path.
 */
package cn.pririrex.www.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.vipc.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.pririrex.www.entities.LoginState;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.circle.TipOffActivity;
import cn.pririrex.www.state.StateManager;
import cn.pririrex.www.utils.Bimp;
import vipc.AppRun;
import vipc.server.VipcServer;

/** The circle's own screen, reached from the main screen's drawer: its pages and what they open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircleActivityTest {
    /**
     * Prefix of every community path; last() matches whole paths, so its arguments include it.
     */
    private static final String API = "/api/";
    private static final String COMMUNITY = "community.sports.example";

    private VipcServer server;
    /**
     * Every controller start() built, in order, so tearDown can pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = VipcServer.start();
        // The home feed: one post with id c1 from user u2, the post several tests tap to open its
        // detail.
        server.give(COMMUNITY, API + "chats", posts("c1", "球迷阿强", "今晚英超两场都看好主队"));
        // The hot feed for the 晒单 tab: its pinned topic, one chat type and one post.
        server.give(COMMUNITY, API + "hot", "{\"residue\": 0, \"topic\": \"周末晒单\", \"chatTypes\": [{\"id\": \"1\", \"name\": \"足球圈\"}],"
                + " \"list\": [{\"_id\": \"h1\", \"uid\": \"u4\", \"nickname\": \"晒单达人\", \"content\": \"昨晚二串一拿下\", \"type\": 1, \"userTitle\": {}}]}");
        // The plan feed for the 方案 tab: a broadcast line and one expert's plan.
        server.give(COMMUNITY, API + "recommend/sport", "{\"broadcast\": [\"老李 3连红\"], \"list\": [{\"_id\": \"p1\", \"uid\": \"u5\","
                + " \"nickname\": \"竞彩老李\", \"content\": \"周六001 主胜\", \"type\": 2, \"userTitle\": {\"isExpert\": true}}]}");
        AppRun.behindSplash(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Each activity's lifecycle is ended here so no screen keeps running into the next test.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        // Bimp's lists and count are static and read by the post screen, so a photo a test adds
        // would otherwise appear in later tests.
        Bimp.drr.clear();
        Bimp.bmp.clear();
        Bimp.max = 0;
        server.stop();
    }

    /** The drawer's 圈子 opens the circle: its home, hot feed and plan pages show the server's posts. */
    @Test
    public void drawerOpensTheCircleWithItsThreePages() throws Exception {
        MainActivity main = start(MainActivity.class, new Intent());
        DrawerLayout drawer = main.findViewById(R.id.root);
        drawer.openDrawer(Gravity.START);
        // Gives the drawer's opening time to run before its 圈子 row is clicked.
        AppRun.frames(main.getWindow().getDecorView(), 1000);
        ((View) AppRun.find(drawer, "圈子").getParent()).performClick();

        // start() asserts that the captured intent targets CircleActivity before building it.
        Activity circle = start(CircleActivity.class, shadowOf(main).getNextStartedActivity());
        assertShows(circle, "发帖", "球迷阿强", "今晚英超两场都看好主队", "圈子", "晒单", "方案");
        tab(circle, "晒单");
        assertShows(circle, "足球圈", "周末晒单", "晒单达人", "昨晚二串一拿下");
        tab(circle, "方案");
        assertShows(circle, "竞技推荐", "老李 3连红", "竞彩老李", "周六001 主胜");
    }

    /** 汇总 → 胜平负: the day's matches; a match opens its plans. */
    @Test
    public void summaryOpensTheMatchesAndAMatchItsPlans() throws Exception {
        // The matches path holds today's date as yyyy-MM-dd, so the response is given under the
        // date the app asks for on the day the test runs.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        server.give(COMMUNITY, API + "betinfos/jczq/" + today, "{\"list\": [{\"issue\": \"20240601001\", \"league\": \"英超\","
                + " \"home\": \"阿森纳\", \"guest\": \"切尔西\", \"betInfo\": {\"spfCount\": 3}}]}");
        // The plans of the one served match, keyed by its issue.
        server.give(COMMUNITY, API + "solutions/list/jczq/20240601001", posts("s1", "方案王", "阿森纳主胜"));
        Activity circle = start(CircleActivity.class, new Intent());
        tab(circle, "方案");
        tab(circle, "汇总");
        GridView grid = circle.findViewById(R.id.gridView);
        // The first cell of the 汇总 grid is the 胜平负 entry.
        grid.performItemClick(grid.getChildAt(0), 0, 0);

        Activity matches = start(CircleMatchSummaryActivity.class, shadowOf(circle).getNextStartedActivity());
        assertShows(matches, "阿森纳", "切尔西", "3人推荐");
        View row = AppRun.find(matches.getWindow().getDecorView(), "阿森纳");
        // Climbs from the text view to the RecyclerView's direct child, the row the adapter bound,
        // and clicks that.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();

        // The plan list opens in the same activity class, started with the intent the row click
        // fired.
        Activity plans = start(CircleMatchSummaryActivity.class, shadowOf(matches).getNextStartedActivity());
        assertShows(plans, "阿森纳", "方案王", "阿森纳主胜");
    }

    /**
     * Tapping a post opens its detail, which loads the post again; a like there counts on the
     * reloaded post's likes (7 + 1), not the list's (5 + 1).
     */
    @Test
    public void postOpensItsDetailWhereALikeCountsOnTheReloadedPost() throws Exception {
        // login() posts the login state before any screen is built.
        login();
        // The detail's copy of c1 has 7 likes against the list's 5 from posts(), so the final
        // count shows which copy the like was added to.
        server.give(COMMUNITY, API + "chats/c1", "{\"_id\": \"c1\", \"uid\": \"u2\", \"nickname\": \"球迷阿强\","
                + " \"content\": \"今晚英超两场都看好主队\", \"type\": 1, \"wonderful\": 7, \"userTitle\": {}}");
        server.give(COMMUNITY, API + "comments/c1", "{\"list\": []}");
        server.give(COMMUNITY, API + "posts/c1/wonderful", "{\"status\": \"ok\"}");
        Activity circle = start(CircleActivity.class, new Intent());
        circle.findViewById(R.id.circle_post_layout).performClick();

        Activity detail = start(CirclePostItemDetailActivity.class, shadowOf(circle).getNextStartedActivity());
        assertShows(detail, "球迷阿强", "今晚英超两场都看好主队");
        TextView likes = detail.findViewById(R.id.likeCount);
        assertEquals("7", likes.getText().toString());
        detail.findViewById(R.id.like).performClick();
        AppRun.settle(2000);
        // The like goes to the post's wonderful path as a PUT.
        assertEquals("PUT", last("/api/posts/c1/wonderful").method);
        assertEquals("8", likes.getText().toString());
    }

    /** A comment with an empty reply list shows on the post's detail; another's post in the circle hides its delete. */
    @Test
    public void aCommentWithNoRepliesShowsOnThePostsDetail() throws Exception {
        server.give(COMMUNITY, API + "chats/c1", "{\"_id\": \"c1\", \"uid\": \"u2\", \"nickname\": \"球迷阿强\","
                + " \"content\": \"今晚英超两场都看好主队\", \"type\": 1, \"userTitle\": {}}");
        server.give(COMMUNITY, API + "comments/c1", "{\"list\": [{\"_id\": \"m1\", \"nickname\": \"路人\", \"content\": \"同意\", \"replies\": []}]}");
        Activity circle = start(CircleActivity.class, new Intent());
        // No login in this test, so the u2 post is another user's and its delete stays hidden.
        assertEquals(View.GONE, circle.findViewById(R.id.delete).getVisibility());
        AppRun.tap(circle.findViewById(R.id.circle_post_layout));
        AppRun.settle(200);

        Activity detail = start(CirclePostItemDetailActivity.class, shadowOf(circle).getNextStartedActivity());
        assertShows(detail, "路人");
    }

    /** 举报 on a post's detail opens the report screen for the writer. */
    @Test
    public void reportOnAPostsDetailOpensTheReportScreen() throws Exception {
        server.give(COMMUNITY, API + "chats/c1", "{\"_id\": \"c1\", \"uid\": \"u2\", \"nickname\": \"球迷阿强\","
                + " \"content\": \"今晚英超两场都看好主队\", \"type\": 1, \"userTitle\": {}}");
        server.give(COMMUNITY, API + "comments/c1", "{\"list\": []}");
        Activity circle = start(CircleActivity.class, new Intent());
        AppRun.tap(circle.findViewById(R.id.circle_post_layout));
        AppRun.settle(200);

        Activity detail = start(CirclePostItemDetailActivity.class, shadowOf(circle).getNextStartedActivity());
        AppRun.tap(AppRun.find(detail.getWindow().getDecorView(), "举报"));
        AppRun.settle(200);
        Intent report = shadowOf(detail).getNextStartedActivity();
        assertEquals(TipOffActivity.class.getName(), report.getComponent().getClassName());
        // The report screen gets the writer's nickname as an extra.
        assertEquals("球迷阿强", report.getStringExtra("nickname"));
    }

    /** A post's avatar opens the writer's sheet with the given nickname; its fans count opens the fans. */
    @Test
    public void avatarOpensTheWritersSheetAndItsFans() throws Exception {
        // The sheet must show these counts: 12 fans and 3 follows.
        server.give(COMMUNITY, API + "users/u2/info", "{\"uid\": \"u2\", \"nickname\": \"球迷阿强\", \"fansCount\": 12, \"interestCount\": 3}");
        server.give(COMMUNITY, API + "users/u2/fans", "{\"list\": [{\"_id\": \"f1\", \"uid\": \"u9\", \"nickname\": \"铁杆粉丝\"}]}");
        Activity circle = start(CircleActivity.class, new Intent());
        // The avatar in the home feed's first post row.
        circle.findViewById(R.id.HeadPortrait).performClick();

        Activity sheet = start(CircleOtherSheetActivity.class, shadowOf(circle).getNextStartedActivity());
        assertShows(sheet, "球迷阿强", "12", "3");
        sheet.findViewById(R.id.fans).performClick();

        Activity fans = start(CircleNewOtherFansActivity.class, shadowOf(sheet).getNextStartedActivity());
        assertShows(fans, "粉丝", "铁杆粉丝");
    }

    /** Logged in, the home's focus button opens my follow feed with the followed users' posts. */
    @Test
    public void myFollowFeedShowsTheFollowedPosts() throws Exception {
        login();
        server.give(COMMUNITY, API + "users/interests/posts", posts("f1", "关注的人", "关注的人的新帖"));
        Activity circle = start(CircleActivity.class, new Intent());
        // left_btn is the home's focus button.
        circle.findViewById(R.id.left_btn).performClick();

        Activity feed = start(CircleSheetMyFocusActivity.class, shadowOf(circle).getNextStartedActivity());
        assertShows(feed, "关注的人", "关注的人的新帖");
    }

    /** Logged in with no follows, my follow page recommends users; 加关注 follows one. */
    @Test
    public void myFollowPageRecommendsUsersToFollow() throws Exception {
        login();
        server.give(COMMUNITY, API + "users/interests/posts", "{\"list\": []}");
        // This response is a bare array, not wrapped in a list object like the others.
        server.give(COMMUNITY, API + "users/interests/recommend", "[{\"uid\": \"u7\", \"nickname\": \"推荐达人\", \"userTitle\": {}}]");
        server.give(COMMUNITY, API + "users/interests/u7", "{\"status\": \"ok\"}");
        Activity feed = start(CircleSheetMyFocusActivity.class, new Intent());
        assertShows(feed, "推荐达人");
        AppRun.tap(AppRun.find(feed.getWindow().getDecorView(), "加关注"));
        AppRun.settle(1000);
        // The follow is a PUT to the user's interests path; the button then reads 已关注.
        assertEquals("PUT", last("/api/users/interests/u7").method);
        assertShows(feed, "已关注");
    }

    /** The hot feed's pinned topic opens the topic page with the topic's posts. */
    @Test
    public void pinnedTopicOpensItsPosts() throws Exception {
        server.give(COMMUNITY, API + "topic/chats", posts("t1", "话题达人", "周末晒单来了"));
        Activity circle = start(CircleActivity.class, new Intent());
        tab(circle, "晒单");
        circle.findViewById(R.id.topicRoot).performClick();

        Activity topic = start(CircleTopicActivity.class, shadowOf(circle).getNextStartedActivity());
        assertShows(topic, "话题", "话题达人", "周末晒单来了");
        // The topic page sends the topic name the hot feed gave as its request body.
        assertEquals("{\"topic\":\"周末晒单\"}", last("/api/topic/chats").body);
    }

    /**
     * 发帖 with a picked photo: the photo goes to the upload host (here the stand-in) with the key
     * and token the server gave, then the post with the uploaded key.
     */
    @Test
    public void postWithAPhotoUploadsItThenPosts() throws Exception {
        login();
        // The token only needs to reach the upload form unchanged; the checks below compare it as
        // a whole.
        String token = "ak:sign:" + Base64.encodeToString("{\"scope\":\"circle\",\"deadline\":4102444800}".getBytes(),
                Base64.URL_SAFE | Base64.NO_WRAP);
        // The token endpoint answers with an array of token and key pairs.
        server.give(COMMUNITY, API + "file/community/image/token", "[{\"token\": \"" + token + "\", \"key\": \"circle/p1.jpg\"}]");
        server.give("upload.qiniup.com", "/", "{\"key\": \"circle/p1.jpg\", \"hash\": \"Fh1\"}");
        // Given with its query string, while the recorded request path has none: last() below
        // looks it up as /api/chats.
        server.give(COMMUNITY, API + "chats?assignment_proxy=true", "{}");
        Activity circle = start(CircleActivity.class, new Intent());
        // The post screen's intent is captured but not started yet, so the photo can be listed in
        // Bimp.drr before the screen reads it.
        circle.findViewById(R.id.right2_btn).performClick();
        Intent send = shadowOf(circle).getNextStartedActivity();
        // the album screen's pick
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Bimp.drr holds the picked photos' paths; tearDown clears it.
        Bimp.drr.add(photo.getPath());

        Activity post = start(SendCircleChatActivity.class, send);
        ((EditText) post.findViewById(R.id.et_comments)).setText("晒一张图");
        // The send action: it asks for tokens, uploads the photo, then posts.
        shadowOf(post).clickMenuItem(R.id.action_right1);
        // The longest settle, as the three requests run one after another.
        AppRun.settle(4000);

        // The upload goes to the upload host's root path, sent as a form carrying the key and
        // token.
        VipcServer.Request upload = last("/");
        assertEquals("upload.qiniup.com", upload.host);
        assertEquals("circle/p1.jpg", upload.form.get("key"));
        assertEquals(token, upload.form.get("token"));
        // The post carries the text, the uploaded key from the upload's answer and chat type 1.
        assertEquals("{\"content\":\"晒一张图\",\"images\":[\"circle/p1.jpg\"],\"chatType\":\"1\"}", last("/api/chats").body);
        assertEquals("发表成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(post.isFinishing());
    }

    /** 发帖 with an album photo, then a camera one: the token request asks for as many tokens as the grid shows photos. */
    @Test
    public void tokenRequestAfterACameraPhotoCountsTheShownPhotos() throws Exception {
        login();
        // An empty token list is enough here: only the token request's body is checked.
        server.give(COMMUNITY, API + "file/community/image/token", "[]");
        // the camera's file link goes through the media store (the app targets API 29)
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore());
        Bimp.drr.add(photo("album.png").getPath());
        SendCircleChatActivity post = start(SendCircleChatActivity.class, new Intent());
        // The controller start() just added, kept to drive this screen's lifecycle by hand.
        ActivityController<?> controller = started.get(started.size() - 1);
        AppRun.tap(post.findViewById(R.id.share_photo_textview));
        AppRun.settle(200);
        // tvOne is the popup's camera choice; the album photo is already in Bimp.drr.
        AppRun.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvOne));
        AppRun.settle(200);
        // the camera covers the screen, saves its photo and returns
        Intent camera = shadowOf(post).getNextStartedActivityForResult().intent;
        // Stopped first, as while the camera covers the screen; then the photo is placed at the
        // path of the output link the intent carries.
        controller.pause().stop();
        photo("camera.png").renameTo(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        controller.restart();
        // The result is delivered after restart and before resume, the order in which an activity
        // gets a result on return.
        shadowOf(post).receiveResult(camera, Activity.RESULT_OK, null);
        controller.resume();
        AppRun.settle(200);

        ((EditText) post.findViewById(R.id.et_comments)).setText("晒两张图");
        shadowOf(post).clickMenuItem(R.id.action_right1);
        AppRun.settle(1000);
        GridView grid = (GridView) post.findViewById(R.id.gvPhoto);
        // The requested count must match however many children the photo grid shows after both
        // photos.
        assertEquals("{\"count\":" + grid.getChildCount() + "}", last("/api/file/community/image/token").body);
    }

    /** A lottery's plans (汇总's 双色球): a tap on the action bar beside the title scrolls the list back to the top. */
    @Test
    public void actionBarTapScrollsThePlansToTheTop() throws Exception {
        StringBuilder plans = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            // Twenty plans from posts(), each stripped of its list wrapper by the regular
            // expression so they join into a single list.
            plans.append(plans.length() == 0 ? "" : ",").append(posts("s" + i, "方案王" + i, "双色球第" + i + "注").replaceAll("^\\{\"list\": \\[|]}$", ""));
        }
        server.give(COMMUNITY, API + "solutions/list/ssq", "{\"list\": [" + plans + "]}");
        CircleLotteryCollectionsActivity screen = start(CircleLotteryCollectionsActivity.class, new Intent().putExtra("lottery_type", "ssq"));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Scrolled to the last plan, so the first visible one is past the top before the tap.
        list.scrollToPosition(19);
        AppRun.settle(400);
        LinearLayoutManager layout = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(layout.findFirstVisibleItemPosition() > 0);

        // The tap lands on the action bar's custom view, the bar beside the title.
        AppRun.tap(screen.getSupportActionBar().getCustomView());
        AppRun.settle(400);
        assertEquals(0, layout.findFirstVisibleItemPosition());
    }

    /** A plan's dislike (踩) is sent as one and counts once the server takes it. */
    @Test
    public void dislikeOnAPlanCounts() throws Exception {
        login();
        // The plan starts with 3 dislikes, so a counted dislike shows 4.
        server.give(COMMUNITY, API + "solutions/list/ssq", "{\"list\": [{\"_id\": \"s1\", \"uid\": \"u2\", \"nickname\": \"方案王\","
                + " \"content\": \"双色球一注\", \"type\": 2, \"unWonderful\": 3, \"userTitle\": {}}]}");
        server.give(COMMUNITY, API + "posts/s1/wonderful", "{\"statusCode\": 200}");
        CircleLotteryCollectionsActivity screen = start(CircleLotteryCollectionsActivity.class, new Intent().putExtra("lottery_type", "ssq"));
        AppRun.tap(screen.findViewById(R.id.unlikeRoot));
        AppRun.settle(2000);
        // The dislike is sent as a wonderful value of -1.
        assertTrue(last("/api/posts/s1/wonderful").body.contains("\"wonderful\":-1"));
        assertEquals("4", ((TextView) screen.findViewById(R.id.unLike)).getText().toString());
    }

    /**
     * One post from user u2 with 5 likes, wrapped in a list object as the feeds answer.
     */
    private static String posts(String id, String nickname, String content) {
        return "{\"list\": [{\"_id\": \"" + id + "\", \"uid\": \"u2\", \"nickname\": \"" + nickname + "\", \"content\": \"" + content
                + "\", \"type\": 1, \"submitTime\": 1717200000000, \"wonderful\": 5, \"userTitle\": {}}]}";
    }

    /** A small photo in the cache folder, as a picked or taken one. */
    private static File photo(String name) throws Exception {
        // A 40 by 30 PNG written to the cache folder; callers use its path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** A media store whose scan of a file keeps the file's link, as the camera intent is sent with it. */
    private static ContentProvider mediaStore() {
        ContentProvider media = new ContentProvider() {
            @Override
            public Bundle call(String method, String arg, Bundle extras) {
                // The scan returns the scanned file's own link under EXTRA_STREAM; the other
                // methods below do nothing.
                Bundle scanned = new Bundle();
                scanned.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
                return scanned;
            }

            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        };
        ProviderInfo info = new ProviderInfo();
        info.authority = MediaStore.AUTHORITY;
        // attachInfo binds the provider to the media store authority that the resolver routes by.
        media.attachInfo(RuntimeEnvironment.getApplication(), info);
        return media;
    }

    /** Logged in as the app keeps a login. */
    private static void login() {
        // The user id, nickname and nutk token, posted to StateManager's default instance as a
        // login.
        LoginState login = new LoginState();
        login.set_id("me");
        login.setNickname("我");
        login.setNutk("nutk-1");
        StateManager.getDefaultInstance().post(login);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) throws InterruptedException {
        // Intents captured from a tap already name a component; only a fresh Intent gets the class
        // set here.
        if (intent.getComponent() == null) {
            intent.setClass(RuntimeEnvironment.getApplication(), type);
        }
        // Fails when a tap opened some other screen than the one expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        // Four seconds for the new screen's loads, and the test gets the activity after setup().
        AppRun.settle(4000);
        return controller.get();
    }

    /** Taps the tab of that title: the circle's page tabs under its pages, else a tab shown above. */
    private static void tab(Activity activity, String title) {
        // The second child of the viewPager's parent holds the page tabs; a title not found there,
        // such as 汇总, is searched in the whole window.
        View pageTabs = ((ViewGroup) activity.findViewById(R.id.viewPager).getParent()).getChildAt(1);
        View tab = AppRun.find(pageTabs, title);
        (tab != null ? tab : AppRun.find(activity.getWindow().getDecorView(), title)).performClick();
        AppRun.frames(activity.getWindow().getDecorView(), 1000);
    }

    private static void assertShows(Activity activity, String... texts) {
        List<String> shown = new ArrayList<>();
        for (String text : AppRun.texts(activity.getWindow().getDecorView())) {
            // Texts are trimmed before comparing; the failure message lists all shown texts.
            shown.add(text.trim());
        }
        assertTrue(shown.toString(), shown.containsAll(List.of(texts)));
    }

    private VipcServer.Request last(String path) {
        VipcServer.Request found = null;
        // Keeps the last match, so a repeated request yields the newest; with no match it returns
        // null.
        for (VipcServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                found = request;
            }
        }
        return found;
    }
}
