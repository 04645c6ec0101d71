package com.main;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.quaremex.jzq.JzqPacket;
import org.junit.Test;

public class GetOrSetDataTest {

    @Test
    public void valveShutoffBuildsACloseValveFrame() {
        JSONObject out = JSONObject.parseObject(
                GetOrSetData.valveSshutoff("{\"ser\":\"12345678\",\"meterEcuId\":\"1907090020\"}"));
        assertEquals("0000", out.getString("resultCode"));
        JzqPacket jzq = new JzqPacket();
        jzq.setFPacket(out.getString("meterMsg"));
        assertEquals(0, (int) jzq.CheckPacketRight());
        assertEquals("4021", jzq.getFAFN());
        assertEquals("1907090020", jzq.getFAddrCode());
        assertEquals("00BC614E", jzq.getFSer());

        out = JSONObject.parseObject(GetOrSetData.valveSshutoff("{\"ser\":\"\",\"meterEcuId\":\"1907090020\"}"));
        assertEquals(500, (int) out.getInteger("code"));
    }
}
