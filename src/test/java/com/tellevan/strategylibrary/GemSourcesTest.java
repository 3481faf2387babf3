/*
 * Drives the gem sources screen under Robolectric. Each test adds GemSourcesFragment to a bare
 * FragmentActivity with the app's defines loaded, then clicks through to the started activities,
 * ArtDialog chains and the in-app shop dialog, checking AccountData as saved. The install time is
 * rewritten through the package manager shadow, because the shop's offers depend on how long ago
 * the app was installed. Gift replies come from a local HTTP server that the JVM uses as its HTTP
 * proxy.
 */
package com.tellevan.strategylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;
import com.library.zts.ZTSPacket;
import com.sun.net.httpserver.HttpServer;
import com.tellevan.ageoffantasy.DefinesLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GemSourcesTest {

	private FragmentActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		DefinesLoader.load(activity);
		// Every test starts from an install one hour old, which keeps the 375-gem starter offer in
		// the shop; the 72-hour test moves it further back.
		installedHoursAgo(1);
	}

	private View showScreen() {
		GemSourcesFragment fragment = new GemSourcesFragment();
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
		// Idling the main looper runs the committed transaction, so getView is non-null when
		// returned.
		shadowOf(Looper.getMainLooper()).idle();
		return fragment.getView();
	}

	private void installedHoursAgo(int hours) {
		// Overwrites firstInstallTime in the shadowed package info. The hours are multiplied as a
		// long, because an int product would overflow beyond about 596 hours.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.firstInstallTime = System.currentTimeMillis() - hours * 3600000L;
	}

	private static VisualPack.ArtDialog latestDialog() {
		// The cast fails loudly if the latest dialog is not an ArtDialog, before any test touches
		// txtMsg or the buttons.
		return (VisualPack.ArtDialog) ShadowDialog.getLatestDialog();
	}

	private String text(int resId) {
		return activity.getString(resId);
	}

	private String openedUrl(Activity from) {
		// getNextStartedActivity consumes the queued intent, so each call checks a new start. If
		// nothing was started, the next line throws NullPointerException.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	private AccountDataHandler.AccountData savedAccount() {
		// A new handler is created on each call, so tests read the account as it stands after each
		// action.
		return new AccountDataHandler(activity).getAccountData();
	}

	private <T extends Activity> T startedScreen(Class<T> cls) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// The started screen must be the expected class with FLAG_ACTIVITY_CLEAR_TOP set. It is
		// then built from that same intent, so it sees the extras and flags the app passed.
		assertEquals(cls.getName(), intent.getComponent().getClassName());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	@Test
	public void donateButtonOpensDonateScreenWhoseButtonOpensTheDonateLink() {
		showScreen().findViewById(R.id.btDonate).performClick();
		Donate donate = startedScreen(Donate.class);
		donate.findViewById(R.id.btDonateLink).performClick();
		// The link is opened from the Donate activity itself, so its own shadow is asked for the
		// started intent.
		assertEquals(Defines.URL_DONATELINK, openedUrl(donate));
	}

	@Test
	public void promoteButtonOpensPromoteScreenWithOneButtonPerLink() {
		showScreen().findViewById(R.id.btPromote).performClick();
		Promote promote = startedScreen(Promote.class);
		int[] buttons = {R.id.btFacebook, R.id.btYoutube, R.id.btInvite};
		// buttons and urls are parallel arrays: the i-th button must open the i-th link.
		String[] urls = {Defines.URL_FACEBOOK_LINK, Defines.URL_YOUTUBE_LINK, Defines.URL_INVITE_LINK};
		for (int i = 0; i < buttons.length; i++) {
			promote.findViewById(buttons[i]).performClick();
			assertEquals(urls[i], openedUrl(promote));
		}
	}

	@Test
	public void withoutInAppTheDonateGPButtonShowsADialogThatOpensTheStoreLink() {
		Defines.DONATE_GP_IN_APP = false;
		View screen = showScreen();
		// With in-app donation off, the in-app button is hidden and the plain button shows a
		// dialog with no cancel button. OK both opens the store link and closes the dialog.
		assertEquals(View.GONE, screen.findViewById(R.id.btDonateGPInApp).getVisibility());
		screen.findViewById(R.id.btDonateGP).performClick();
		VisualPack.ArtDialog dialog = latestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(text(R.string.gemsources_entrance_bt_donateGP_txt), dialog.txtMsg.getText().toString());
		assertEquals(View.GONE, dialog.btCancel.getVisibility());
		dialog.btOK.performClick();
		assertEquals(Defines.URL_DONATE_GP_LINK, openedUrl(activity));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void marketButtonOpensTheMarketAndRewardsTheRatingOnlyOnce() {
		View screen = showScreen();
		int gems = savedAccount().gemCount;
		// The three-stage rating flow runs twice. Stage 1 OK opens the market link and gives way
		// to stage 2, and stage 2 OK shows the result. The first run must end with the success
		// text and the second with the failure text. The gem count equals the start plus one
		// reward after both runs, so the reward is paid only once.
		for (int result : new int[] {R.string.promote_market_v2_stage3, R.string.promote_market_v2_stage3_fail}) {
			screen.findViewById(R.id.btMarket).performClick();
			VisualPack.ArtDialog stage1 = latestDialog();
			assertEquals(text(R.string.promote_market_v2_stage1_button), stage1.btOK.getText().toString());
			stage1.btOK.performClick();
			assertEquals(Defines.URL_MARKET_LINK, openedUrl(activity));
			VisualPack.ArtDialog stage2 = latestDialog();
			assertFalse(stage1.isShowing());
			assertEquals(text(R.string.promote_market_v2_stage2), stage2.txtMsg.getText().toString());
			stage2.btOK.performClick();
			assertEquals(text(result), latestDialog().txtMsg.getText().toString());
			assertEquals(gems + Defines.GEM_REWARD_GOOGLE_PLAY, savedAccount().gemCount);
			assertTrue(savedAccount().rateTime > 0);
		}
	}

	/** Opens the shop through the screen's button; returns the offer buttons. */
	private List<Button> openShop() {
		View screen = showScreen();
		// In-app donation is on here, so the plain button must be hidden. The shop opens as a
		// dialog fragment tagged "tag" in the platform fragment manager, not the support one, and
		// needs another looper idle to appear.
		assertEquals(View.GONE, screen.findViewById(R.id.btDonateGP).getVisibility());
		screen.findViewById(R.id.btDonateGPInApp).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		GemSourcesInApp shop = (GemSourcesInApp) activity.getFragmentManager().findFragmentByTag("tag");
		assertTrue(shop.getDialog().isShowing());
		LinearLayout offers = shop.getView().findViewById(R.id.llOffers);
		List<Button> buttons = new ArrayList<>();
		for (int i = 0; i < offers.getChildCount(); i++) {
			// Each child of llOffers is cast to Button, so any other view type there fails the
			// cast.
			buttons.add((Button) offers.getChildAt(i));
		}
		return buttons;
	}

	private static List<String> gemsOf(List<Button> offers) {
		List<String> gems = new ArrayList<>();
		for (Button offer : offers) {
			// The gem count is the first space-separated word of a label; for example, "375 gems
			// for $5.00" gives "375".
			gems.add(offer.getText().toString().split(" ")[0]);
		}
		return gems;
	}

	@Test
	public void inAppButtonOpensTheShopWithTheOffersOfANewAccount() {
		List<Button> offers = openShop();
		assertEquals("375 gems for $5.00", offers.get(0).getText().toString());
		// A new account installed an hour ago sees the 375 starter offer first, followed by six
		// regular offers in this order.
		assertEquals(Arrays.asList("375", "50", "130", "280", "650", "1750", "4000"), gemsOf(offers));
	}

	@Test
	public void shopDropsTheStarterOfferAfter72HoursAndAddsTheBuyerOffersByPurchasedGems() {
		// At 73 hours the 375 starter offer is gone. With 1600 purchased gems, an 800 and an 1800
		// offer appear among the regular ones, for eight offers in all.
		installedHoursAgo(73);
		AccountDataHandler adh = new AccountDataHandler(activity);
		adh.getAccountData().purchasedGems = 1600;
		adh.saveAccountData();
		assertEquals(Arrays.asList("50", "130", "800", "280", "650", "1800", "1750", "4000"), gemsOf(openShop()));
	}

	@Test
	public void unpaidPurchaseAddsNothingAndPaidOneAddsTheOffersGems() {
		Button starter = openShop().get(0);
		// The first click happens while purchases answer unpaid, so neither gemCount nor
		// purchasedGems may change.
		starter.performClick();
		assertEquals(Defines.DEFAULT_GEM_COUNT, savedAccount().gemCount);
		assertEquals(0, savedAccount().purchasedGems);
		// Once purchases answer paid, the same button adds 375 to both counts and is removed from
		// the window. The paid answer is static and is set back to false at the end.
		BillingClient.setAnswerPaid(true);
		starter.performClick();
		assertEquals(Defines.DEFAULT_GEM_COUNT + 375, savedAccount().gemCount);
		assertEquals(375, savedAccount().purchasedGems);
		assertFalse(starter.isAttachedToWindow());
		BillingClient.setAnswerPaid(false);
	}

	@Test
	public void giftRepliesShowTheGemsOrAMessageForABadUserOrAnUnusableReply() throws Exception {
		showScreen();
		GemSourcesFragment fragment = (GemSourcesFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
		// A one-element array lets the handler lambda read a reply that each case replaces.
		String[] reply = new String[1];
		// The gift server is reached through a proxy on this machine that answers with reply[0].
		HttpServer proxy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		proxy.createContext("/", exchange -> {
			// Every path is answered with reply[0]. An empty reply passes -1 as length, which
			// HttpServer takes to mean no response body.
			byte[] body = reply[0].getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		proxy.start();
		// The standard JVM proxy properties send plain HTTP connections to the local server. They
		// are cleared, and the server stopped, in the finally block so later tests are unaffected.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(proxy.getAddress().getPort()));
		try {
			// Each case pairs a reply with the expected dialog text. OK_GOT shows the gift text
			// with 5 gems and BAD_USER the not-logged-in text. Any other status, an empty body or
			// broken JSON all show the network failure text.
			String[][] cases = {
					{"{\"success\":\"OK_GOT\",\"gems\":\"5\"}", ZTSPacket.repStr(activity, R.string.donate_gift_got_n_cleared, 5)},
					{"{\"success\":\"BAD_USER\"}", text(R.string.account_logged_none)},
					{"{\"success\":\"LATER\"}", text(R.string.account_fail_net)},
					{"", text(R.string.account_fail_net)},
					{"{", text(R.string.account_fail_net)}};
			for (String[] c : cases) {
				reply[0] = c[0];
				// The task runs synchronously by calling doInBackground and onPostExecute
				// directly, so no executor is involved. The inner class needs the fragment as its
				// outer instance.
				GemSourcesFragment.netGifts task = fragment.new netGifts(fragment);
				task.onPostExecute(task.doInBackground("user"));
				assertEquals(c[0], c[1], latestDialog().txtMsg.getText().toString());
			}
			// Only the OK_GOT case adds gems, so the total ends at the default count plus 5.
			assertEquals(Defines.DEFAULT_GEM_COUNT + 5, savedAccount().gemCount);
		} finally {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
			proxy.stop(0);
		}
	}
}
