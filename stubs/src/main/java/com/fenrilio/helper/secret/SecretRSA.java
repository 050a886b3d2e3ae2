// Stand-in for com.fenrilio.helper.secret.SecretRSA of the maker's helper library (no registry serves it):
// RSA with java.security. The caller names the PEM key files (public key, PKCS#8 private key) in the app's assets;
// decrypt(...) takes Base64 cipher text made with the public key. The app's key pair (made for this build) is in
// src/main/assets; without the files decrypt throws, as with an unreadable key. Members the tree calls only.
package com.fenrilio.helper.secret;

import android.util.Base64;

import com.fenrilio.helper.app.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 解密（私钥，RSA/ECB/PKCS1Padding，按密钥长度分段）。
 */
public class SecretRSA {
    private final String privateKeyFile;
    private PrivateKey privateKey;

    /**
     * @param publicKeyFile  assets 下的公钥 PEM 文件名（用于加密，应用只解密，不读取）
     * @param privateKeyFile assets 下的 PKCS#8 私钥 PEM 文件名
     */
    public SecretRSA(String publicKeyFile, String privateKeyFile) {
        this.privateKeyFile = privateKeyFile;
    }

    /**
     * 解密 Base64 密文，返回 UTF-8 明文。
     */
    public String decrypt(String cipherText) throws Exception {
        PrivateKey key = privateKey();
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] data = Base64.decode(cipherText, Base64.DEFAULT);
        int block = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += block) {
            out.write(cipher.doFinal(data, offset, Math.min(block, data.length - offset)));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private PrivateKey privateKey() throws Exception {
        if (privateKey == null) {
            byte[] der = Base64.decode(readPem(privateKeyFile), Base64.DEFAULT);
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        }
        return privateKey;
    }

    /** PEM 文件去掉首尾标记行后的 Base64 内容 */
    private static String readPem(String fileName) throws Exception {
        try (InputStream in = AppApplication.INSTANCE.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.US_ASCII)
                    .replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        }
    }
}
