/*
 * Builds downlink frames through MeterMsg.buildMsg from requests signed by Frames.request, then
 * reads them back with the protocol's own parser. Most commands go to meter 1907090020 as a 4021
 * frame. Frames.meterData unwraps that frame and the meter packet inside it, so the plain data
 * area can be compared byte for byte. Autoreport settings, meter list updates and replies to the
 * concentrator are checked at the frame level instead. The last test maps refused requests to
 * their result codes.
 */
package com.quaremex.MeterMsgTranslate;

import static com.quaremex.Frames.frame;
import static com.quaremex.Frames.meterData;
import static com.quaremex.Frames.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.quaremex.Frames;
import com.quaremex.jzq.JzqPacket;
import org.junit.Test;

public class BuildMsgTest {

    /**
     * The whole reply is used as the failure message when resultCode is not 0000, so an unexpected
     * refusal shows its reason.
     */
    private static String built(JSONObject req) {
        JSONObject out = JSONObject.parseObject(MeterMsg.buildMsg(req.toJSONString()));
        assertEquals(out.toJSONString(), "0000", out.getString("resultCode"));
        return out.getString("meterMsg");
    }

    /**
     * Returns only resultCode, for requests that are expected to be refused.
     */
    private static String code(JSONObject req) {
        return JSONObject.parseObject(MeterMsg.buildMsg(req.toJSONString())).getString("resultCode");
    }

    @Test
    public void readyCloseValve() {
        assertEquals("030123", meterData(built(request("1.0.0", "READY_CLOSE_VALVE"))));
    }

    @Test
    public void writeCharge() {
        // price 2.5 as 0250, total money 100 as 100000 little-endian
        assertEquals("01046902025001061D04A0860100", meterData(built(request("1.0.0", "WRITE_CHARGE",
                "prepayMode", "2", "priceMode", "1", "price", "2.5", "totalMoney", "100"))));
        // level prices and amounts (Calc_JtParams), then bill day 15, cycle A04, price version 3
        assertEquals("01046902A5A501061D04A0860100" + "0112B010E8030250D0070300B80B0350FFFF0350"
                + "0108C2060FA403000000", meterData(built(request("1.0.0", "WRITE_CHARGE",
                "prepayMode", "2", "priceMode", "3", "totalMoney", "100", "levelPriceParams", "2.5@3@3.5",
                "levelAmountParams", "100@200@300", "billDate", "15", "priceVersion", "3", "billCycle", "A04"))));
        // by volume: price 9999, total amount 50.5
        assertEquals("01046902999901061D0444C50000", meterData(built(request("1.0.0", "WRITE_CHARGE",
                "prepayMode", "1", "priceMode", "1", "totalAmount", "50.5"))));
    }

    @Test
    public void writeChangePrice() {
        // Only the data area up to its last two bytes is compared.
        String data = meterData(built(request("1.0.0", "WRITE_CHANGE_PRICE", "prepayMode", "2", "priceMode", "1",
                "price", "2.5", "changePriceDate", "250101", "billDate", "15", "priceVersion", "3")));
        // With a single price, the pair FFFF0250 fills all four slots. Bill day 0F, cycle A4 and
        // version 03 are followed by the change date 250101.
        assertEquals("0103C40101011AC818FFFF0250FFFF0250FFFF0250FFFF0250FFFF03250101", data.substring(0, data.length() - 4));
        data = meterData(built(request("1.0.0", "WRITE_CHANGE_PRICE", "prepayMode", "2", "priceMode", "3",
                "changePriceDate", "250101", "levelPriceParams", "2.5@3@3.5", "levelAmountParams", "100@200@300",
                "billDate", "15", "priceVersion", "3", "billCycle", "A04")));
        // With three levels, amount 100 appears as E803 (0x03E8 = 1000, low byte first) ahead of
        // price 0250, and the last slot repeats the top price 0350 after FFFF.
        assertEquals("0103C40101011AC818E8030250D0070300B80B0350FFFF03500FA403250101", data.substring(0, data.length() - 4));
    }

    @Test
    public void readMeterBasicInfo() {
        assertEquals("03010605030652160301050202F008050307F010", meterData(built(request("1.0.0", "READ_METER_BASIC_INFO"))));
    }

    @Test
    public void readLevelParams() {
        assertEquals("0202B015", meterData(built(request("1.0.0", "READ_LEVEL_PARAMS"))));
    }

    @Test
    public void writeMeterToZero() {
        // Four write blocks in one data area. Each holds 01, a length byte and its payload: 0A
        // counts the ten bytes 1908 plus eight zero bytes.
        assertEquals("010A19080000000000000000" + "0104C0020000" + "010450020000" + "0103C40100",
                meterData(built(request("1.0.0", "WRITE_METER_TO_ZERO"))));
    }

    @Test
    public void writeLevelAmount() {
        // 12.5 is written as 7D00: 125 = 0x7D in tenths, low byte first.
        assertEquals("0104C0027D00", meterData(built(request("1.0.0", "WRITE_LEVEL_AMOUNT", "levelAmount", "12.5"))));
    }

    @Test
    public void writeMeterRuntimeParams() {
        // xg 2000 appears high byte first as 07D0 (0x07D0 = 2000), followed by ts 0A, bj 01 and tz
        // 00.
        assertEquals("01072A0507D00A0100", meterData(built(request("1.0.0", "WRITE_METER_RUNTIME_PARAMS",
                "xg", "2000", "ts", "10", "bj", "1", "tz", "0"))));
    }

    @Test
    public void writeIpAndPort() {
        String data = meterData(built(request("1.0.0", "WRITE_IP_AND_PORT", "ip", "127.0.0.1", "port", "9000")));
        assertTrue(data, data.startsWith("040D06000A09" + "3132372E302E302E31" + "040806200504" + "39303030"));
    }

    @Test
    public void writeIotmeterAutoreport() {
        // The second mode has its own fixed tail. The other modes put 0F (frequency 15) after
        // their mode byte, then the begin time without its century.
        String[][] modes = {{"second", "20FFFFFFFFF0"}, {"minute", "300F250105080000"}, {"hour", "500F250105080000"},
                {"day", "600F250105080000"}, {"week", "700F250105080000"}, {"month", "800F250105080000"}};
        for (String[] mode : modes) { // 2025-01-05 is a Sunday: week mode 70
            JzqPacket jzq = frame(built(request("1.0.0", "WRITE_IOTMETER_AUTOREPORT", "cycleMode", mode[0],
                    "cycleFrequency", "15", "beginTime", "20250105080000")), "4023", "1907090020");
            assertEquals(3, (int) jzq.getFData_count());
            // The compared prefix is 4 hex digits of length, then 01, the mode bytes and 00, hence
            // mode length plus 8.
            assertEquals(Frames.block("01" + mode[1] + "00"), jzq.getFData().substring(0, mode[1].length() + 8));
        }
    }

    @Test
    public void updateRtuMeters() {
        // Version 1.1.0 with its own rtuEcuId addresses the frame to 1907090099 instead of the
        // meter.
        JzqPacket jzq = frame(built(request("1.1.0", "UPDATE_RTU_METERS", "rtuEcuId", "1907090099",
                "manageMeters", "12345,67890")), "2010", "1907090099");
        assertEquals(2, (int) jzq.getFData_count());
        // Each id becomes 05 followed by the id zero-padded to twelve digits, so 12345 gives
        // 05000000012345.
        assertEquals("0500000001234505000000067890", jzq.getFData());
    }

    @Test
    public void repliesToTheConcentrator() {
        // Each reply is addressed to 1907090020, uses its own AFN and is checked only by a data
        // prefix.
        String[][] replies = {{"REPLY_IOTMETER_AUTOREPORT", "0021", "08007800"}, {"HEARTBEAT", "0000", "0600"},
                {"METER_CLOSESOCKET", "0021", "08000000"}};
        for (String[] reply : replies) {
            JzqPacket jzq = frame(built(request("1.0.0", reply[0])), reply[1], "1907090020");
            // Every reply built here carries control code A2, while the uplinks built by Frames
            // carry B2.
            assertEquals("A2", jzq.getFCCode());
            assertTrue(jzq.getFData(), jzq.getFData().startsWith(reply[2]));
        }
    }

    @Test
    public void refusals() {
        JSONObject req = request("1.0.0", "CLOSE_VALVE");
        // Changing sign after signing leaves a signature that no longer matches.
        req.put("sign", "00");
        assertEquals("8000", code(req));
        assertEquals("8002", code(request("1.0.0", "CLOSE_VALVE", "partner", "OTHER")));
        // CQCT1.0 passes the signature check, because Frames.request signs after the extra fields,
        // but it is refused as a protocol code.
        assertEquals("8004", code(request("1.0.0", "CLOSE_VALVE", "protocolCode", "CQCT1.0")));
        assertEquals("8007", code(request("2.0.0", "CLOSE_VALVE")));
        // UPDATE_RTU_METERS with version 1.0.0 gets the same 8007 as version 2.0.0, while version
        // 1.1.0 is accepted above.
        assertEquals("8007", code(request("1.0.0", "UPDATE_RTU_METERS", "manageMeters", "1")));
        assertEquals("9003", code(request("1.0.0", "NO_SUCH_COMMAND")));
        // A non-numeric ser gets 9999 rather than one of the specific codes above.
        assertEquals("9999", code(request("1.0.0", "CLOSE_VALVE", "ser", "x1")));
    }
}
