/*
 * Persists the app's per-user settings through the AppPreferences key-value store. Each save
 * method writes one fixed key with the parent's putString, putBoolean or putInt, and the matching
 * read or get method returns that key, or a fixed default when nothing was written. The values
 * cover login identity and tokens, location fields, colour settings, distribution flags and a few
 * UI flags. The class holds no state of its own. Only two values are derived: a random UUID
 * created on first read, and a recent-shop history kept as one comma-joined string that
 * putNearbyShopHistory builds from getNearbyHistory's list.
 */
package com.lc.orientallove;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class BasePreferences extends AppPreferences {

    /**
     * The parent is given the fixed store name "Ishop", so every instance of this class addresses
     * the store by that one name.
     */
    public BasePreferences(AppApplication application) {
        super("Ishop");
    }

    /*存储用的ID*/
    public void saveMemberId(String id) {
        putString("member_id", id);
    }

    public String readMemberId() {
        return getString("member_id", "");
    }

    public boolean readIsAgreement() {
        return getBoolean("IsAgreement", false);
    }

    public void saveIsAgreement(boolean pic) {
        putBoolean("IsAgreement", pic);
    }

    public void saveIsGuide(boolean isGuide) {
        putBoolean("isGuide", isGuide);
    }

    public boolean readIsGuide() {
        return getBoolean("isGuide", false);
    }

    /*通讯*/
    /*个人头像*/
    public void saveAvatar(String avatar) {
        putString("avatar", avatar);
    }

    public String readAvatar() {
        return getString("avatar", "");
    }

    /*个人昵称*/
    public void saveNickname(String nickname) {
        putString("nickname", nickname);
    }

    public String readNickname() {
        return getString("nickname", "");
    }

    /*用户ID*/
    public void saveUid(String uid) {
        putString("uid", uid);
    }

    public String readUid() {
        return getString("uid", "");
    }

    /*消息提示*/
    public void saveMessageWarn(boolean messageWarn) {
        putBoolean("messagewarn", messageWarn);
    }

    public boolean readMessageWarn() {
        return getBoolean("messagewarn", false);
    }

    /*消息声音*/
    public void saveSound(boolean sound) {
        putBoolean("Sound", sound);
    }

    public boolean readSound() {
        // Defaults to true, as readVibrate does, so sound and vibration count as on until false is
        // saved; readMessageWarn instead defaults to false.
        return getBoolean("Sound", true);
    }

    /*消息震动*/
    public void saveVibrate(boolean vibrate) {
        putBoolean("vibrate", vibrate);
    }

    public boolean readVibrate() {
        return getBoolean("vibrate", true);
    }

    /*定位 纬度*/
    public void saveLat(String lat) {
        putString("lat", lat);
    }

    public String readLat() {
        // Returns the string "0" rather than an empty string when no latitude was saved, so a
        // caller that parses it as a number gets 0 instead of a NumberFormatException; readLng
        // does the same.
        return getString("lat", "0");
    }

    /*定位 经度*/
    public void saveLng(String lng) {
        putString("lng", lng);
    }

    public String readLng() {
        return getString("lng", "0");
    }

    /*定位 城市*/
    public void saveCity(String city) {
        putString("city", city);
    }

    public String readCity() {
        return getString("city", "");
    }

    /*定位 省*/
    public void saveProvince(String province) {
        putString("province", province);
    }

    public String readProvince() {
        return getString("province", "");
    }

    /*定位 国家*/
    public void saveCountry(String country) {
        putString("country", country);
    }

    public String readCountry() {
        return getString("country", "");
    }

    /*定位 街道*/
    public void saveStreet(String street) {
        putString("street", street);
    }

    public String readStreet() {
        return getString("street", "");
    }

    /*定位 具体地址*/
    public void saveAddress(String address) {
        putString("address", address);
    }

    public String readAddress() {
        return getString("address", "");
    }

    /*存储用TOKEN*/
    public void saveToken(String token) {
        putString("TOKEN", token);
    }

    public String getToken() {
        return getString("TOKEN", "");
    }

    public void saveMainTextColor(String color) {
        putString("COLOR", color);
    }

    public String getMainTextColorString() {
        return getString("COLOR", "");
    }

    public void saveJianbianColor(String jianbian) {
        putString("jianbian", jianbian);
    }

    public String getJianbianColorString() {
        return getString("jianbian", "");
    }

    public void saveImageColor(String imageColor) {
        putString("IMAGECOLOR", imageColor);
    }

    public String getImageColor() {
        return getString("IMAGECOLOR", "");
    }

    /*存储用PHONE*/
    public void savePhone(String phone) {
        putString("PHONE", phone);
    }

    public String getPhone() {
        return getString("PHONE", "");
    }

    /**
     * Returns an identifier created on first use. When the key holds the empty default, a random
     * UUID is generated and saved, so later calls return the same value until the key is
     * overwritten or cleared.
     */
    public String readUUID() {
        String uuid = getString("UUID", "");
        if (uuid.equals("")) {
            uuid = UUID.randomUUID().toString();
            putString("UUID", uuid);
        }
        return uuid;
    }

    /*最近城市*/
    public void saveNearCity(String city) {
        putString("nearcity", city);
    }

    public String getNearCity() {
        return getString("nearcity", "");
    }

    /*存储用参数*/
    public void saveParamter(String paramter) {
        putString("PARAMTER", paramter);
    }

    public String getParamter() {
        return getString("PARAMTER", "");
    }

    /*存储颜色*/
    public void saveSecondColor(String color) {
        putString("DEPUTY_HEX", color);
    }

    public String getSecondColor() {
        return getString("DEPUTY_HEX", "");
    }

    /*存储颜色RGB*/
    public void saveRed(int red) {
        putInt("RED", red);
    }

    public int getRed() {
        return getInt("RED", 0);
    }

    public void saveGreen(int green) {
        putInt("GREEN", green);
    }

    public int getGreen() {
        return getInt("GREEN", 0);
    }

    public void saveBlue(int blue) {
        putInt("BLUE", blue);
    }

    public int getBlue() {
        return getInt("BLUE", 0);
    }

    /**
     * Writes the same DISTRIBUTION_ID key as saveDistributionId, so whichever of the two runs last
     * decides what getDistributionId returns.
     */
    public void saveRecommendId(String id) {
        putString("DISTRIBUTION_ID", id);
    }

    public String getDistributionId() {
        return getString("DISTRIBUTION_ID", "");
    }

    public void saveDistributionId(String id) {
        putString("DISTRIBUTION_ID", id);
    }

    public void saveSuperiorId(String id) {
        putString("SUPERIOR_ID", id);
    }

    public String getSuperiorId() {
        return getString("SUPERIOR_ID", "");
    }

    /*判断是不是分销员*/
    public void saveIsDistribution(boolean b) {
        putBoolean("IS_MY_DISTRIBUTION", b);
    }

    public boolean getIsDistribution() {
        return getBoolean("IS_MY_DISTRIBUTION", false);
    }

    public void saveIsBindDistribution(boolean b) {
        putBoolean("IS_BIND_DISTRIBUTION", b);
    }

    public boolean getIsBindDistribution() {
        return getBoolean("IS_BIND_DISTRIBUTION", false);
    }

    public void saveDistrict(String district) {
        putString("DISTRICT", district);
    }

    public String readDistrict() {
        return getString("DISTRICT", "");
    }

    public void saveInState(String in_state) {
        putString("in_state", in_state);
    }

    public String readInState() {
        return getString("in_state", "");
    }

    public void saveContact(String contact) {
        putString("contact", contact);
    }

    public String readContact() {
        return getString("contact", "");
    }

    /**
     * Moves a shop name to the front of the saved history. Null or blank names are ignored, the
     * name is trimmed, any existing copy is removed so the name appears once, and when the list
     * then exceeds maxSize its last entry is dropped. Example with maxSize 2 and history [Tea,
     * Cafe]: adding Cafe gives [Cafe, Tea]; adding Bar instead gives [Bar, Tea, Cafe], trimmed to
     * [Bar, Tea].
     */
    public void putNearbyShopHistory(String shopName, int maxSize) {
        if (shopName == null) {
            return;
        }

        shopName = shopName.trim();
        if (shopName.equals("")) {
            return;
        }

        List<String> shopNames = getNearbyHistory();
        if (shopNames.contains(shopName)) {
            shopNames.remove(shopName);
        }
        shopNames.add(0, shopName);
        if (shopNames.size() > maxSize) {
            shopNames.remove(shopNames.size() - 1);
        }

        // List.toString yields "[Bar, Tea]", and removing spaces and brackets leaves "Bar,Tea",
        // the form getNearbyHistory splits on commas. Spaces inside a name are removed too, so
        // "Green Tea" is stored as "GreenTea".
        String strHistory = shopNames.toString()
                .replace(" ", "")
                .replace("[", "")
                .replace("]", "");
        putString("nearby_history", strHistory);
    }

    /**
     * Rebuilds the history by splitting the stored string on commas. The empty check matters
     * because splitting "" yields one empty element, which would otherwise show up as a blank
     * entry. The result is a new ArrayList rather than the fixed-size Arrays.asList view, so
     * putNearbyShopHistory can insert into it and remove from it. Any exception leaves whatever
     * was collected, normally an empty list.
     */
    public List<String> getNearbyHistory() {
        List<String> list = new ArrayList<>();

        try {
            String strHistory = getString("nearby_history", "");
            if (!strHistory.equals("")) {
                String[] array = strHistory.split(",");
                list.addAll(Arrays.asList(array));
            }

        } catch (Exception ignored) {
        }
        return list;
    }

    public void clearNearbyHistory() {
        // Writes null through the string-set setter under the same key that getNearbyHistory reads
        // as a string; how a null value affects the stored entry is decided by AppPreferences.
        putStringSet("nearby_history", null);
    }

    public void saveBankCard(String item) {
        putString("card_item", item);
    }

    public String readBankCard() {
        return getString("card_item", "");
    }

    public String getImToken() {
        return getString("im_token", "");
    }

    public void saveImToken(String imToken) {
        putString("im_token", imToken);
    }

    public void saveIs165Vip(String is165Vip) {
        putString("is165vip", is165Vip);
    }

    public String getIs165vip() {
        // Defaults to the string "0" instead of an empty string when nothing was saved.
        return getString("is165vip", "0");
    }

    public boolean showDoorOpenAnim() {
        // Returns the stored "hasShown" flag, which stays false until setShowDoorOpenAnim saves
        // true.
        return getBoolean("hasShown", false);
    }

    public void setShowDoorOpenAnim(boolean shown) {
        putBoolean("hasShown", shown);
    }
}
