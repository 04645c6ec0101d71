package com.quaremex;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.main.GetOrSetData;
import com.quaremex.jzq.JzqPacket;
import com.quaremex.meter.MeterPacket;
import com.quaremex.utils.Crc;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/** Signed requests, and frames built and read by the protocol's own rules, for the tests. */
public class Frames {

    /**
     * Derived from factory code A52, the same code request() puts in every request.
     */
    public static final String KEY = JzqPacket.calcMeterKeyByFactoryCode("A52");

    /** A request as the platform signs it, ser 31 for meter 1907090020, with the extra fields kv. */
    public static JSONObject request(String version, String commandCode, String... kv) {
        JSONObject req = new JSONObject();
        req.put("factoryCode", "A52");
        req.put("partner", "TEST");
        req.put("protocolCode", "CQCT2.0");
        req.put("signType", "MD5");
        req.put("ser", "31");
        req.put("meterEcuId", "1907090020");
        req.put("version", version);
        req.put("commandCode", commandCode);
        // kv is read in key-value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) {
            req.put(kv[i], kv[i + 1]);
        }
        return sign(req);
    }

    public static JSONObject sign(JSONObject req) {
        // The old sign is dropped first, so the signature covers only the other fields and a
        // request edited after signing can be signed again.
        req.remove("sign");
        req.put("sign", GetOrSetData.getSignValue(req.toJSONString(), "test"));
        return req;
    }

    /** Checks a CQCT2.0 frame to the concentrator: its AFN, address and ser 31. */
    public static JzqPacket frame(String hex, String afn, String addr) {
        JzqPacket jzq = new JzqPacket();
        jzq.setFPacket(hex);
        assertEquals(0, (int) jzq.CheckPacketRight());
        assertEquals("CQCT2.0", jzq.getFProtocolCode());
        assertEquals(afn, jzq.getFAFN());
        assertEquals(addr, jzq.getFAddrCode());
        // ser 31 travels as the 4-byte hex 0000001F.
        assertEquals("0000001F", jzq.getFSer());
        return jzq;
    }

    /** The plain data area of the meter packet that a 4021 frame to meter 1907090020 carries. */
    public static String meterData(String hex) {
        String block = frame(hex, "4021", "1907090020").getFData();
        MeterPacket meter = new MeterPacket();
        meter.setFPacket(block.substring(12)); // length(2 bytes) + ser(4 bytes)
        meter.setFPacket_SysKey(KEY);
        assertEquals(0, (int) meter.CheckPacketRight());
        assertEquals("1907090020", meter.getFAddrcode());
        return meter.getFData();
    }

    /** A CQCT2.0 meter packet from meter addr with this data area, encrypted or plain. */
    public static String meterPacket(String addr, String data, boolean encrypt) {
        return meterPacket("09441006", addr, data, encrypt);
    }

    /** The same with a 4-byte (control byte 1 = 80) or 5-byte (C0) source point id. */
    public static String meterPacket(String source, String addr, String data, boolean encrypt) {
        // Encryption is flagged in the header, 1A instead of 02, as well as applied to the data.
        String head = "12" + "00" + (source.length() == 10 ? "C0" : "80") + "57" + (encrypt ? "1A" : "02") + source + addr;
        // Counts head, data and 3 more bytes: a 4-byte source and 5-byte address make a 14-byte
        // head, so data 830101 gives 14 + 3 + 3 = 20, "14".
        String len = String.format("%02X", head.length() / 2 + data.length() / 2 + 3);
        // The CRC is taken over the plain data, so it must be computed before the data is
        // encrypted.
        String crc = Crc.CalcCRC(len + head + data + "0000AA", 3);
        if (encrypt) {
            // The offset is (head bytes + 1) XOR 8; for a 14-byte head that is 15 ^ 8 = 7.
            data = new MeterPacket().Encrypt_CQCT2(data, KEY, (1 + head.length() / 2) ^ 8).toUpperCase();
        }
        return len + head + data + crc + "00";
    }

    /** A CQCT2.0 frame the concentrator 1907090020 sends (control code B2), ser 31. */
    public static String uplink(String afn, int count, String data) {
        JzqPacket jzq = new JzqPacket();
        jzq.setFProtocolCode("CQCT2.0");
        jzq.setFTransWay("GPRS_ANSWER_PC");
        jzq.setFAddrCode("1907090020");
        jzq.setFCompanyCode("52FFFF");
        jzq.setFSer("0000001F");
        jzq.setFSEQ("00");
        jzq.setFKeyVer("00");
        jzq.setFAFN(afn);
        jzq.setFData_count(count);
        jzq.setFData(data);
        jzq.BuildPacket();
        return jzq.getFPacket();
    }

    /** A block: little-endian length, then the bytes. */
    public static String block(String bytes) {
        String len = String.format("%04X", bytes.length() / 2);
        // Two-byte little-endian length: "AABBCC" gives "0300AABBCC".
        return len.substring(2) + len.substring(0, 2) + bytes;
    }

    /** What a main prints. */
    public static String stdoutOf(Runnable main) {
        // System.out is restored in finally, so a main that throws does not leave later tests
        // printing into buf.
        PrintStream old = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Autoflush pushes each println into buf before it is read back.
        System.setOut(new PrintStream(buf, true));
        try {
            main.run();
        } finally {
            System.setOut(old);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }
}
