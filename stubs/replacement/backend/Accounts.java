package replacement.backend;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Users, sessions and SMS codes of the replacement backend. Enterprise sessions belong to a device,
 * personal ones to a user signed in with an SMS code (or, silently, with the temporary password the
 * code login handed out). Each session keeps the XOR key the client sent RSA-encrypted at login and
 * the verify string it signs with.
 */
public class Accounts {

    public static class User {
        long uid;
        String phone;
        String tempPass;
    }

    public static class Session {
        String sid;
        String key;
        String verifyCode;
        int ver;
        /** null for an enterprise session */
        User user;
    }

    static class Sms {
        String code;
        long sentAt;
        long expiresAt;
    }

    private final PrivateKey privateKey;
    private final long smsValidMillis;
    private final long smsResendMillis;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<String, User>();
    private final Map<String, Session> sessions = new HashMap<String, Session>();
    private final Map<String, Sms> codes = new HashMap<String, Sms>();
    private long nextUid = 10001;

    Accounts(String privateKeyHex, int smsValidMinutes, int smsResendSeconds) throws Exception {
        byte[] der = new byte[privateKeyHex.length() / 2];
        for (int i = 0; i < der.length; i++) {
            der[i] = (byte) Integer.parseInt(privateKeyHex.substring(2 * i, 2 * i + 2), 16);
        }
        privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        smsValidMillis = smsValidMinutes * 60 * 1000L;
        smsResendMillis = smsResendSeconds * 1000L;
    }

    /** Base64 of RSA (PKCS#1 v1.5) under the manifest's public key, as the app sends it. */
    String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), "UTF-8");
    }

    synchronized Session session(String sid) {
        return sid == null ? null : sessions.get(sid);
    }

    /** Opens a session; a user's personal login closes that user's earlier personal sessions. */
    synchronized Session open(User user, String key, String verifyCode, int ver) {
        if (user != null) {
            java.util.Iterator<Session> it = sessions.values().iterator();
            while (it.hasNext()) {
                if (it.next().user == user) {
                    it.remove();
                }
            }
        }
        Session s = new Session();
        s.sid = UUID.randomUUID().toString().replace("-", "");
        s.key = key;
        s.verifyCode = verifyCode;
        s.ver = ver;
        s.user = user;
        sessions.put(s.sid, s);
        return s;
    }

    /** Every session times out at once: the next call with one of them gets rs 8. */
    synchronized void expireSessions() {
        sessions.clear();
    }

    synchronized User user(String phone) {
        return users.get(phone);
    }

    /** A user signs in with the SMS code sent to the phone: the code is used up, a temporary password handed out. */
    synchronized User loginByCode(String phone, String code) {
        Sms sms = codes.get(phone);
        if (sms == null || code == null || !sms.code.equals(code.trim())
                || System.currentTimeMillis() > sms.expiresAt) {
            throw new Backend.Rs(101);
        }
        codes.remove(phone);
        User user = users.get(phone);
        if (user == null) {
            user = new User();
            user.uid = nextUid++;
            user.phone = phone;
            users.put(phone, user);
        }
        user.tempPass = Long.toString(Math.abs(random.nextLong()), 36);
        return user;
    }

    /** A silent re-login with the temporary password of the last code login. */
    synchronized User loginByPassword(String phone, String password) {
        User user = users.get(phone);
        if (user == null || user.tempPass == null || !user.tempPass.equals(password)) {
            throw new Backend.Rs(101);
        }
        return user;
    }

    /** Makes and "sends" a 4-digit code (the app takes 4): it is printed and kept for {@link #lastCode}. */
    synchronized void sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Backend.Rs(101);
        }
        long now = System.currentTimeMillis();
        Sms old = codes.get(phone);
        if (old != null && now - old.sentAt < smsResendMillis) {
            throw new Backend.Rs(119);
        }
        Sms sms = new Sms();
        sms.code = String.format("%04d", random.nextInt(10000));
        sms.sentAt = now;
        sms.expiresAt = now + smsValidMillis;
        codes.put(phone, sms);
        System.out.println("[backend] SMS to " + phone + ": code " + sms.code);
    }

    /** The code waiting for a phone, or null. */
    synchronized String lastCode(String phone) {
        Sms sms = codes.get(phone);
        return sms == null || System.currentTimeMillis() > sms.expiresAt ? null : sms.code;
    }
}
