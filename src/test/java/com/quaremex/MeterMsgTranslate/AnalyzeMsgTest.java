/*
 * Feeds uplink frames built by Frames to the analysis entry points and checks the JSON they
 * return. One route is GetOrSetData.analyzeMsg with only meterMsg. The other is
 * MeterMsg.analyzeMsg with a request that carries partner and version and is signed by
 * Frames.sign. Replies to meter commands are 4021 frames whose data block holds ser 0000001F and
 * then an encrypted meter packet. Heartbeats and reports are built with chosen AFN codes. The
 * tests cover the commandCode each frame maps to, the decoded basic-information fields, and the
 * result codes of refused input.
 */
package com.quaremex.MeterMsgTranslate;

import static com.quaremex.Frames.block;
import static com.quaremex.Frames.meterPacket;
import static com.quaremex.Frames.uplink;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSONObject;
import com.main.GetOrSetData;
import com.quaremex.Frames;
import org.junit.Test;

public class AnalyzeMsgTest {

    /**
     * The unsigned route splices the frame into the JSON text as it stands, so the frame must not
     * contain quotes.
     */
    private static JSONObject analyzed(String frame) {
        return JSONObject.parseObject(GetOrSetData.analyzeMsg("{\"meterMsg\":\"" + frame + "\"}"));
    }

    /**
     * Frames.sign computes the signature after partner, version and meterMsg are set, so changing
     * any of them afterwards leaves a mismatched sign.
     */
    private static JSONObject analyzed(String version, String partner, String frame) {
        JSONObject req = new JSONObject();
        req.put("partner", partner);
        req.put("version", version);
        req.put("meterMsg", frame);
        return JSONObject.parseObject(MeterMsg.analyzeMsg(Frames.sign(req).toJSONString()));
    }

    /** A 4021 reply frame from meter 1907090020 with this (encrypted) data area. */
    private static String reply(String data) {
        // A single data block (count 1) with a little-endian length prefix, holding the ser and
        // then the meter packet.
        return uplink("4021", 1, block("0000001F" + meterPacket("1907090020", data, true)));
    }

    @Test
    public void heartbeat() {
        // Three different AFN codes with an empty data area all come back as a heartbeat with the
        // frame's ser and address.
        for (String afn : new String[] {"0000", "0020", "1111"}) {
            JSONObject out = analyzed(uplink(afn, 0, ""));
            assertEquals("0000", out.getString("resultCode"));
            assertEquals("HEARTBEAT", out.getString("commandCode"));
            assertEquals("31", out.getString("ser"));
            assertEquals("1907090020", out.getString("meterEcuId"));
        }
    }

    @Test
    public void autoReportSettingAcknowledged() {
        assertEquals("WRITE_IOTMETER_AUTOREPORT", analyzed(uplink("4023", 0, "")).getString("commandCode"));
    }

    @Test
    public void directReplies() {
        String[][] replies = {{"830101", "CLOSE_VALVE"}, {"830100", "OPEN_VALVE"}, {"810169", "WRITE_CHANGE_PRICE"},
                {"81016981011D", "METER_CHARGE"}, {"84020600", "WRITE_IP_AND_PORT"},
                {"8101198101C0810110", "WRITE_METER_TO_ZERO"}, {"830123", "READY_CLOSE_VALVE"}};
        for (String[] r : replies) {
            JSONObject out = analyzed(reply(r[0]));
            // The data area is passed as the assertion message, so a failure names the reply that
            // was misread.
            assertEquals(r[0], r[1], out.getString("commandCode"));
            assertEquals("31", out.getString("ser"));
            assertEquals("1907090020", out.getString("meterEcuId"));
            assertEquals("1907090020", out.getString("rtuEcuId"));
        }
        // Through the signed route with version 1.0.0, the result has no rtuEcuId key, unlike the
        // unsigned results above.
        assertFalse(analyzed("1.0.0", "TEST", reply("830101")).containsKey("rtuEcuId"));
    }

    @Test
    public void meterReportOfBasicInformation() {
        // valve open, power normal; 3.6 V outside, 3.0 V inside; reading 111.1; used 20.250, bought 100.500
        // (little-endian, thousandths); level amount 1.0; price 25.00 written as decimal digits 0250
        String basic = "831806" + "000000" + "241E" + "00000457" + "1A4F0000" + "94880100" + "0A00" + "0250" + "0000";
        // This block is big-endian, unlike the basic block: 0001E240 is 123456 and 0064 is 100,
        // while FFA6 and FFFB read as signed 16-bit values -90 and -5.
        String network = "850D" + "07E000" + "0001E240" + "0064" + "FFA6" + "FFFB";
        String packet = meterPacket("1907090020", basic + network, false);
        // The block carries 250105080000 ahead of the packet, in the place where replies carry the
        // ser.
        JSONObject out = analyzed(uplink("0021", 1, block("250105080000" + packet)));
        assertEquals("READ_METER_BASIC_INFO", out.getString("commandCode"));
        JSONObject detail = JSONObject.parseObject(out.getString("dataDetail"));
        // remainValue is bought minus used: 100.500 - 20.250 = 80.250.
        String[][] expected = {{"valveStatus", "0"}, {"powerStatus", "0"}, {"attackStatus", ""},
                {"batteryValueOutSide", "3.600"}, {"batteryValueInSide", "3.000"}, {"basicMeterNum", "111.100"},
                {"blnIsPrepaid", "1"}, {"prepayMode", "2"}, {"price", "2.500"}, {"levelUsedAmount", "1.000"},
                {"usedValue", "20.250"}, {"buyValue", "100.500"}, {"remainValue", "80.250"},
                {"cellid", "123456"}, {"pci", "100"}, {"signalpower", "-90"}, {"snr", "-5"}};
        for (String[] e : expected) {
            assertEquals(e[0], e[1], detail.getString(e[0]));
        }
    }

    @Test
    public void refusals() {
        String frame = reply("830101");
        JSONObject req = new JSONObject();
        req.put("partner", "TEST");
        req.put("version", "1.0.0");
        req.put("meterMsg", frame);
        req.put("sign", "00");
        // The sign 00 does not match the computed signature, so the request is refused with 8000.
        assertEquals("8000", JSONObject.parseObject(MeterMsg.analyzeMsg(req.toJSONString())).getString("resultCode"));
        assertEquals("8002", analyzed("1.0.0", "OTHER", frame).getString("resultCode"));
        assertEquals("8007", analyzed("2.0.0", "TEST", frame).getString("resultCode"));
        // version byte 12 instead of 10
        assertEquals("9000", analyzed(frame.substring(0, 8) + "12" + frame.substring(10)).getString("resultCode"));
        // AFN 2010 with control code B2 has no analysis, and resultMsg names the control code B2.
        JSONObject out = analyzed(uplink("2010", 0, ""));
        assertEquals("9001", out.getString("resultCode"));
        assertEquals("集中器控制码未定义B2", out.getString("resultMsg"));
        String packet = meterPacket("1907090020", "830101", true);
        // Overwrites the two CRC bytes and keeps the trailing 00. The outer frame is rebuilt
        // intact, so 9002 comes from the inner meter packet.
        packet = packet.substring(0, packet.length() - 6) + "000000"; // CRC 0000
        assertEquals("9002", analyzed(uplink("4021", 1, block("0000001F" + packet))).getString("resultCode"));
    }
}
