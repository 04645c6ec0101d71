/*
 * Checks that GetOrSetData's valve commands turn a ser and a meter id into a frame.
 * Frames.meterData reads the frame back, and its meter data area must hold the matching valve
 * code. A blank ser or a missing meterEcuId gives code 500 instead of a resultCode.
 */
package com.main;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.quaremex.Frames;
import org.junit.Test;

public class GetOrSetDataTest {

    @Test
    public void valveShutoffBuildsACloseValveFrame() {
        JSONObject out = JSONObject.parseObject(GetOrSetData.valveSshutoff("{\"ser\":\"31\",\"meterEcuId\":\"1907090020\"}"));
        assertEquals("0000", out.getString("resultCode"));
        // The close and open data areas differ only in their last byte, 01 versus 00.
        assertEquals("030101", Frames.meterData(out.getString("meterMsg")));

        out = JSONObject.parseObject(GetOrSetData.valveSshutoff("{\"ser\":\"\",\"meterEcuId\":\"1907090020\"}"));
        assertEquals(500, (int) out.getInteger("code"));
    }

    @Test
    public void openValveBuildsAnOpenValveFrame() {
        JSONObject out = JSONObject.parseObject(GetOrSetData.openValve("{\"ser\":\"31\",\"meterEcuId\":\"1907090020\"}"));
        assertEquals("0000", out.getString("resultCode"));
        assertEquals("030100", Frames.meterData(out.getString("meterMsg")));

        out = JSONObject.parseObject(GetOrSetData.openValve("{\"ser\":\"31\"}"));
        assertEquals(500, (int) out.getInteger("code"));
    }
}
