/*
 * Packs a message into a ready-to-read buffer: a one-byte flag header, three four-byte ints from
 * ByteCodec, then the payload, which is compressed when isCompress is 1.
 */
package websocket;

import java.io.IOException;
import java.io.Serializable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.ByteCodec;

public class RongMessage implements Serializable { 
	public byte[] mdata;
	public byte isEncry = 0;
	public byte isCompress = 1;
	public byte protcolType = 0;   //序列化方式
	public int msgtype = 20001;
	public int sendid = -1;
	public int feebackid = -1;

	public ByteBuffer rongMessageToByte(){
		ByteBuffer bf = null;
		if(mdata != null){
			byte[] head = new byte[1];
			byte[] type = null;
			byte[] sendbyte = null;
			byte[] feeback = null;
			byte[] data = null;
			// Bit 0 holds isEncry, bit 1 isCompress and bits 2-3 protcolType, masked to the low
			// four bits; the defaults give 0 | 2 | 0 = 2.
			head[0] = (byte) (((isEncry | (isCompress << 1) | (protcolType << 2))) & 0x0F);
			type = ByteCodec.intToBytes(msgtype);
			sendbyte = ByteCodec.intToBytes(sendid);
			feeback = ByteCodec.intToBytes(feebackid);
			if (isCompress == 1) {
				try {
					data = ByteCodec.compress(mdata);
				} catch (IOException e) {
					if (ByteCodec.debug)
						e.printStackTrace();
				}
			} else {
				data = mdata;
			}
			// 13 is the fixed header: 1 flag byte plus three 4-byte ints.
			int len = data.length + 13;
			bf = ByteBuffer.allocate(len);
			bf.order( ByteOrder.LITTLE_ENDIAN);// 小端操作
			//head (1)   type(4)    sendid(4)    feeback(4)   data(1....)
			bf.put(head);
			bf.put(type);
			bf.put(sendbyte);
			bf.put(feeback);
			bf.put(data);
	       //开始读的过程
			((Buffer) bf).flip();
		}
		
		// Null when mdata is null; otherwise, after flip, position is 0 and limit is the full
		// length.
		return bf;
	}
}
