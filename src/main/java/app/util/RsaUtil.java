/*
 * Encrypts and decrypts strings with RSA and PKCS#1 v1.5 padding, cutting input into chunks that
 * each fit one RSA operation. The encrypt methods take UTF-8 text, encrypt chunk by chunk with a
 * Base64 X.509 public key and return all ciphertext as one Base64 string; the decrypt methods
 * reverse the chunking with a Base64 PKCS#8 private key or an X.509 public key. splitBytes does
 * the chunking for all four, and generateKeyPair produces a Base64 key pair in the same encodings.
 * encryptByPublicKey and decryptByPublicKey fall back to DEFAULT_PUBLIC_KEY when given a null or
 * empty key.
 */
package app.util;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA 加密解密
 */
public class RsaUtil {

    /**
     * RSA 密钥长度
     */
    public static final int KEY_SIZE = 4096;

    public static final String ALGORITHM = "RSA";

    /**
     * PKCS1Padding uses 11 bytes of each block, which is where the minus 11 in the encrypt block
     * sizes comes from.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * Base64 of an X.509 encoded public key, used by encryptByPublicKey and decryptByPublicKey
     * when their key argument is null or empty.
     */
    public static final String DEFAULT_PUBLIC_KEY = "MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAhHW7RHn9bR3UFDyvvhGJqaKhAKeS/A+PhEkMHua1No1n1gL33/gKfdlY6oIgsW8oQqm4L52b7MqlOVojuIsANfAmPtp5l+Q755smfcowcTLjIJWgyOAdNsialsECJuniRUIXxQ78iTzj4fD3YqlWVk6JKdYfwLzY5KyYju+/UXc8RJiGr557Q1iMLNXAW848MUfLr8+DtiWtfoW8E0rH0IjfVYSPKGznVRU/tZFJd8BOY2H9Uy7DwIwDCeSdIGNmFOh+uhX2WgR5TIK8WuOzu1gB312T72g753H0DqVV+pQATXzcbu3bJRMnL5+GYW8wGPkRHHFSlXi4qcLFqa5NAufuNsyrERSd5y87S0ZWhNwQ7tuR/fSC1v493rBQP3tkj1jQg/W9PjYe0IBevj2eH2iUA5cpBm4twrVZMPtDY8NXYzM6HIPlOqlctvP+T+hOrltpJ+5yyOVmR7rQtUBl4ZGZbdwGvwOh+aiZS+hZzEsBpiNRJAZY83arn7A9u/W4Sgmb+MaBi3uptlXOdGyMY57vRMLbf5Sbf88p+ubxUer4dYntdBIq+0+vh2hrQPm+BFGTISca4Zr7bTMa9UNzYlNNB9Wz4hHCDC0yB5yms45ow4Rax13hD8FI8Wkp6RWmN0X4SspsMA9qprYmpSSIrrmSrC5a5/iD1em/HvAvQNsCAwEAAQ==";

    /**
     * <p>
     * 私钥解密
     * </p>
     *
     * @param data       已加密数据
     * @param privateKey 私钥(BASE64编码)
     * @throws Exception
     */
    public static String decryptByPrivateKey(String data, String privateKey) throws Exception 
    {
        // Both ciphertext and key are Base64 NO_WRAP, matching how the encrypt methods and
        // generateKeyPair encode their output.
        byte[] encryptedData = Base64.decode(data, Base64.NO_WRAP);
        byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
        RSAPrivateKey privateKeyObj = (RSAPrivateKey) KeyFactory.getInstance(ALGORITHM).generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, privateKeyObj);

        //最大块
        int MAX_DECRYPT_BLOCK = (privateKeyObj.getModulus().bitLength() + 7) / 8;

        byte[][] arrays = splitBytes(encryptedData, MAX_DECRYPT_BLOCK);

        // 逐块解密后拼接
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        for (byte[] arr : arrays) {

            // doFinal returns the cipher to its initialised state, so one cipher object can
            // process every block in turn.
            out.write(cipher.doFinal(arr));
        }

        String outStr = out.toString();
        out.close();

        return outStr;
    }

    /**
     * <p>
     * 公钥解密
     * </p>
     *
     * @param data      已加密数据
     * @param publicKey 公钥(BASE64编码)，为空时使用默认公钥
     * @throws Exception
     */
    public static String decryptByPublicKey(String data, String publicKey) throws Exception 
    {
        // TextUtils.isEmpty is true for both null and empty, so either selects the default key.
        if (TextUtils.isEmpty(publicKey)) {
            publicKey = DEFAULT_PUBLIC_KEY;
        }
        byte[] encryptedData = Base64.decode(data, Base64.NO_WRAP);
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        RSAPublicKey publicKeyObj = (RSAPublicKey) KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        // Decrypting with the public key recovers data that was encrypted with the matching
        // private key.
        cipher.init(Cipher.DECRYPT_MODE, publicKeyObj);

        //最大块
        int MAX_DECRYPT_BLOCK = (publicKeyObj.getModulus().bitLength() + 7) / 8;

        byte[][] arrays = splitBytes(encryptedData, MAX_DECRYPT_BLOCK);
        // 逐块解密后拼接
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        for (byte[] arr : arrays) {

            out.write(cipher.doFinal(arr));
        }

        String outStr = out.toString();
        out.close();

        return outStr;
    }


    /**
     * <p>
     * 公钥加密
     * </p>
     *
     * @param data      源数据
     * @param publicKey 公钥(BASE64编码)，为空时使用默认公钥
     * @throws Exception
     */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception 
    {
        if (TextUtils.isEmpty(publicKey)) {
            publicKey = DEFAULT_PUBLIC_KEY;
        }

        // Chunking works on UTF-8 bytes, so a multibyte character may span two blocks; decryption
        // joins all blocks before turning them back into text.
        byte[] dataBytes = data.getBytes("UTF-8");

        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        RSAPublicKey publicKeyObj = (RSAPublicKey) KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        cipher.init(Cipher.ENCRYPT_MODE, publicKeyObj);

        //最大块
        int MAX_ENCRYPT_BLOCK = publicKeyObj.getModulus().bitLength() / 8 - 11;

        byte[][] arrays = splitBytes(dataBytes, MAX_ENCRYPT_BLOCK);
        // 逐块加密后拼接
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        for (byte[] arr : arrays) {

            out.write(cipher.doFinal(arr));
        }

        // Blocks are joined without separators and Base64-encoded once; 1200 input bytes make
        // three blocks, so 1536 bytes are encoded.
        String outStr = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        out.close();

        return outStr;
    }

    /**
     * <p>
     * 公钥加密
     * </p>
     *
     * @param data      源数据
     * @param publicKey 公钥(BASE64编码)
     * @throws Exception
     */
    public static String encryptWithPublicKey(String data, String publicKey) throws Exception 
    {
        // Unlike encryptByPublicKey there is no fallback to the default key, so a key must be
        // supplied.
        byte[] dataBytes = data.getBytes("UTF-8");
        byte[] keyBytes = Base64.decode(publicKey, Base64.NO_WRAP);
        RSAPublicKey publicKeyObj = (RSAPublicKey) KeyFactory.getInstance(ALGORITHM).generatePublic(new X509EncodedKeySpec(keyBytes));

        Cipher cipher = Cipher.getInstance(TRANSFORMATION);

        cipher.init(Cipher.ENCRYPT_MODE, publicKeyObj);

        //最大块
        int MAX_ENCRYPT_BLOCK = publicKeyObj.getModulus().bitLength() / 8 - 11;

        byte[][] arrays = splitBytes(dataBytes, MAX_ENCRYPT_BLOCK);
        // 逐块加密后拼接
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        for (byte[] arr : arrays) {

            out.write(cipher.doFinal(arr));
        }

        String outStr = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        out.close();

        return outStr;
    }

    /**
     * 创建RSA密钥对对象，随机器使用 SecureRandom()
     *
     * @throws NoSuchAlgorithmException
     */
    public static Map<String, String> generateKeyPair() throws NoSuchAlgorithmException 
    {
        Map<String, String> keyMap = new HashMap<>();
        KeyPairGenerator keyPairGen = KeyPairGenerator.getInstance(ALGORITHM);
        SecureRandom random = new SecureRandom();
        // KEY_SIZE fixes the modulus at 4096 bits, giving the 512-byte ciphertext and 501-byte
        // plaintext blocks used by the other methods.
        keyPairGen.initialize(KEY_SIZE, random);

        KeyPair keyPair = keyPairGen.genKeyPair();

        RSAPrivateKey privateKey = (RSAPrivateKey) keyPair.getPrivate();
        RSAPublicKey publicKey = (RSAPublicKey) keyPair.getPublic();

        String publicKeyString = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);

        // getEncoded gives PKCS#8 for the private key and X.509 for the public key, the formats
        // the decrypt and encrypt methods parse; callers read them under the map keys privateKey
        // and publicKey.
        keyMap.put("privateKey", Base64.encodeToString(privateKey.getEncoded(), Base64.NO_WRAP));
        keyMap.put("publicKey", publicKeyString);

        return keyMap;
    }

    /**
     * 根据提供的最大字节分割出一个二维数组
     *
     * @param source  分割的数据源
     * @param maxsize 每块最大字节数
     */
    public static byte[][] splitBytes(byte[] source, int maxsize) 
    {
        int src_len = source.length;
        // Input no longer than maxsize comes back as one block holding the source array itself; an
        // empty source therefore yields a single empty block.
        if (src_len <= maxsize) {
            return new byte[][]{source};
        }

        // Ceiling division: 1200 bytes with maxsize 501 gives 1199 / 501 + 1 = 3 blocks of 501,
        // 501 and 198 bytes; a maxsize of zero with non-empty input throws ArithmeticException
        // here.
        int items = (src_len - 1) / maxsize + 1;

        byte[][] res = new byte[items][];

        for (int i = 0; i < items; i++) {
            if (i != items - 1) {
                byte[] arr = new byte[maxsize];
                System.arraycopy(source, i * maxsize, arr, 0, maxsize);
                res[i] = arr;
            } else {
                // The last block takes the remainder, src_len - i * maxsize, which lies between 1
                // and maxsize.
                byte[] arr = new byte[src_len - i * maxsize];
                System.arraycopy(source, i * maxsize, arr, 0, src_len - i * maxsize);
                res[i] = arr;
            }
        }

        return res;
    }


    /**
     * 使用默认公钥解析已加密的参数
     * @param data
     * @throws Exception
     */
    public static String decryptByDefaultPublicKey(String data) throws Exception
    {
        // Passing null makes decryptByPublicKey select DEFAULT_PUBLIC_KEY.
        return decryptByPublicKey(data,null);
    }

    /**
     * 使用默认公钥加密参数
     * @param data
     * @throws Exception
     */
    public static String encryptByDefaultPublicKey(String data) throws Exception
    {
        // Passing null makes encryptByPublicKey select DEFAULT_PUBLIC_KEY.
        return encryptByPublicKey(data,null);
    }
}
