/*
 * Drives the shop screen reached from the game screen's tile 3 and checks its pages, purchases,
 * item texts and the ways back. Each test starts from the fixed new-game values set in newGame, so
 * money begins at 1000 and the bag holds three items. Those values live in static fields of
 * BianlcActivity and carry over between screens, which is what lets the last test buy in the shop
 * and then use the item on a freshly built game screen. Screens are built by following the intent
 * each click starts, through the StartApp helpers.
 */
package com.CalreVio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.KeyEvent;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The shop (tile 3 of the game screen). */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Before
    public void newGame() {
        // Resets the static game state before every test, since purchases change it and it would
        // otherwise carry from one test into the next.
        StartApp.newGame("打工人");
    }

    /** The game screen as 确定 of the naming dialog opens it, then its tile 3 (商店). */
    private static ShangdjmActivity openShop() {
        // Param "1" is what the main menu sends for a new game, so the screen opens as it would
        // after naming the player.
        YouxjmActivity screen = StartApp.gameScreen("1");
        screen.shopTile.getButton().performClick();
        // runUntilStarted takes the intent the tile click started, and follow builds the shop from
        // it through create, start and resume.
        return (ShangdjmActivity) StartApp.follow(StartApp.runUntilStarted()).get();
    }

    private static void longPress(ListComponent list, int item) {
        // getChildAt counts from the first visible row, so the item index only matches the list
        // row while the list is at the top, as it is after opening.
        list.getListView().getChildAt(item).performLongClick();
    }

    private static PorterDuffColorFilter tint(int color) {
        return new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    @Test
    public void shopShowsPagesSellsAndReturns() {
        ShangdjmActivity shop = openShop();
        assertTrue(StartApp.visibleTexts(shop).containsAll(Arrays.asList("蜜汁鸡腿堡", "香葱鸡蛋炒面", "购买")));

        shop.drinkIcon.getImageView().performClick();
        // Runs whatever the click posted to the main looper, so the page switch has taken effect
        // before the texts and tints are read.
        ShadowLooper.idleMainLooper();
        List<String> texts = StartApp.visibleTexts(shop);
        assertTrue(texts.containsAll(Arrays.asList("包装矿泉水", "心疼的感觉")));
        assertFalse(texts.contains("蜜汁鸡腿堡"));
        // The selected page's icon is tinted grey and the other two black; assertEquals works
        // because these filters compare by colour and mode, so a fresh filter from tint matches
        // the one the shop set.
        assertEquals(tint(0xFF818181), shop.drinkIcon.getImageView().getColorFilter());
        assertEquals(tint(0xFF000000), shop.foodIcon.getImageView().getColorFilter());
        assertEquals(tint(0xFF000000), shop.medicalIcon.getImageView().getColorFilter());

        // A tap buys at once: 1000 - 20 leaves 980, and the item is appended after the three
        // starting items, so it lands at index 3.
        StartApp.tapRow(shop.drinkList, 7); // 心疼的感觉, 20 元
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertEquals(980, BianlcActivity.money);
        assertEquals(Arrays.asList("五谷压缩饼干", "包装纯净水", "包装纯净水", "心疼的感觉"), Arrays.asList(BianlcActivity.bag));
        // A long press shows the item's intro as a toast instead of buying.
        longPress(shop.drinkList, 7);
        assertEquals(shop.drinkIntro[7], ShadowToast.getTextOfLatestToast());
        assertTrue(shop.drinkIntro[7].startsWith("心疼的感觉：售价20元"));

        shop.medicalIcon.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(StartApp.visibleTexts(shop).contains("清心人参茶"));
        assertEquals(tint(0xFF818181), shop.medicalIcon.getImageView().getColorFilter());
        assertEquals(tint(0xFF000000), shop.drinkIcon.getImageView().getColorFilter());
        StartApp.tapRow(shop.medicineList, 4); // 止痛片, 15 元
        // 980 - 15 = 965, so the long press on the drink charged nothing.
        assertEquals(965, BianlcActivity.money);
        longPress(shop.medicineList, 4);
        assertEquals(shop.medicineIntro[4], ShadowToast.getTextOfLatestToast());

        shop.foodIcon.getImageView().performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(tint(0xFF818181), shop.foodIcon.getImageView().getColorFilter());
        StartApp.tapRow(shop.foodList, 0); // 蜜汁鸡腿堡, 12 元
        // 965 - 12 = 953, and three purchases have brought the bag from 3 to 6 items.
        assertEquals(953, BianlcActivity.money);
        longPress(shop.foodList, 0);
        assertEquals(shop.mainFoodIntro[0], ShadowToast.getTextOfLatestToast());
        assertEquals(6, BianlcActivity.bag.length);

        shop.helpIcon.getImageView().performClick(); // ?
        AlertDialog hint = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(hint.isShowing());
        assertEquals("长按商品可以获取详细信息哦", shadowOf(hint).getMessage().toString());

        // The back button and the back key both start the game screen and finish the shop; the
        // second path needs a new shop because the first is already finishing.
        shop.backButton.getImageView().performClick();
        assertEquals(YouxjmActivity.class.getName(), StartApp.runUntilStarted().getComponent().getClassName());
        assertTrue(shop.isFinishing());
        ShangdjmActivity again = openShop();
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(YouxjmActivity.class.getName(), StartApp.runUntilStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void purchaseNeedsMoneyAndRoomInTheBag() {
        ShangdjmActivity shop = openShop();
        // One below the price: the purchase is refused with no change to money or bag.
        BianlcActivity.money = 11; // 蜜汁鸡腿堡 costs 12
        StartApp.tapRow(shop.foodList, 0);
        assertEquals("金钱不足", ShadowToast.getTextOfLatestToast());
        assertEquals(11, BianlcActivity.money);
        assertEquals(3, BianlcActivity.bag.length);
        // Money equal to the price is enough, leaving exactly 0.
        BianlcActivity.money = 12; // just enough
        StartApp.tapRow(shop.foodList, 0);
        assertEquals(0, BianlcActivity.money);
        assertEquals(4, BianlcActivity.bag.length);

        BianlcActivity.money = 1000;
        // Eleven taps of row 1 fill the bag from 4 to 15 items, the limit shown here; the twelfth
        // tap is refused.
        for (int i = 4; i < 15; i++) {
            StartApp.tapRow(shop.foodList, 1);
        }
        assertEquals(15, BianlcActivity.bag.length);
        StartApp.tapRow(shop.foodList, 1);
        assertEquals("背包已满", ShadowToast.getTextOfLatestToast());
        assertEquals(15, BianlcActivity.bag.length);
        // Row 1 costs 16: eleven buys take 11 * 16 = 176, leaving 824, and the refused tap charges
        // nothing.
        assertEquals(1000 - 11 * 16, BianlcActivity.money);

        // The full bag is still full after leaving the shop and coming back.
        ShangdjmActivity again = openShop();
        // The bag is a static field, so a newly opened shop still sees 15 items and refuses a
        // drink too.
        StartApp.tapRow(again.drinkList, 1);
        assertEquals("背包已满", ShadowToast.getTextOfLatestToast());
        assertEquals(15, BianlcActivity.bag.length);
    }

    @Test
    public void everyItemIsPricedAsItsIntroSays() {
        ShangdjmActivity shop = openShop();
        // The three lists and intro arrays are paired by position, row i of each list matching
        // intro i; prices for all three come from mainFoodData.
        StringList[] lists = {shop.foodItems, shop.drinkItems, shop.medicineItems};
        String[][] intros = {shop.mainFoodIntro, shop.drinkIntro, shop.medicineIntro};
        for (int l = 0; l < 3; l++) {
            assertEquals(lists[l].size(), intros[l].length);
            for (int i = 0; i < intros[l].length; i++) {
                String name = lists[l].getText(i);
                // The intro is also the failure message, so a mismatch names the item; each intro
                // must begin with the name, "：售价", the price and "元".
                assertTrue(intros[l][i], intros[l][i].startsWith(name + "：售价" + shop.mainFoodData.getPrice(name) + "元"));
            }
        }
    }

    @Test
    public void boughtHeartacheDrinkWorksWhenUsed() {
        ShangdjmActivity shop = openShop();
        // Drink row 7 goes to bag index 3, after the three starting items, which is the slot used
        // below.
        StartApp.tapRow(shop.drinkList, 7);
        // Water is lowered to 50 so the drink's gain can be measured.
        BianlcActivity.water = 50;
        shop.backButton.getImageView().performClick();
        YouxjmActivity game = (YouxjmActivity) StartApp.follow(StartApp.runUntilStarted()).get();
        // From the new-game values of 100: water gains between 10 and 15 over 50, state loses 10,
        // and health and hunger each lose 5.
        game.applyFoodEffect(BianlcActivity.bag[3]);
        assertTrue(BianlcActivity.water >= 60 && BianlcActivity.water <= 65);
        assertEquals(90, BianlcActivity.state);
        assertEquals(95, BianlcActivity.health);
        assertEquals(95, BianlcActivity.hunger);
    }
}
