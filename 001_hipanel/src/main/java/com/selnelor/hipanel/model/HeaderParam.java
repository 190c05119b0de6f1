/*
 * Holds the four-int header of a panel bin and converts it to and from a byte array at a given
 * offset. The layout is MAGIC, then enMedia, u32Addr, u32TotalNum and u32Index as little-endian
 * ints, and writer and reader must keep that order. Both return the position just past the header,
 * or -1 on failure.
 */
package com.selnelor.hipanel.model;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.utility.BytesArrayUtils;

import java.nio.ByteOrder;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class HeaderParam extends AbstractBaseParam{

	public final static String MAGIC = "####"; // magic
	/**
	 * These match PanelVerisonEnum: FIRST.getStrValue() gives "0", and SENCOND's hex form equals
	 * this value without the "0x" prefix.
	 */
	public static final String PANEL_VERSION_FIRST = "0";
    public static final String PANEL_VERSION_SENCOND = "0x5a5a0001";
	
	
	private int 	enMedia;
	private int 	u32Addr;				// 媒体介质对应flash偏移起始地址
	private int 	u32TotalNum;			// 该bin文件中包含数据的个数
	private int 	u32Index;				// 当前数据的索引号
	 
	
	 
	public  enum HEAD_PARAM_ATTRNAME {
		enMedia,
		u32Addr,
		u32TotalNum,
		u32Index
	}
	 
	public HeaderParam(){
		
	}
	
	
	public HeaderParam(int enMedia, int u32Addr, int u32TotalNum, int u32Index) {
		super();
		this.enMedia = enMedia;
		this.u32Addr = u32Addr;
		this.u32TotalNum = u32TotalNum;
		this.u32Index = u32Index;
	}


   
    
	/**
	 * Writes MAGIC.length() positions for the marker, then four ints of INT_SIZE bytes each, so
	 * offset 0 returns 20 and offset 8 returns 28; any exception makes the result -1.
	 */
	public int makeM5HeaderParamToBin(byte [] data,int offset){
		int nPos = offset;
		
		try {
		BytesArrayUtils.setString(data, nPos, MAGIC.length(),MAGIC);
		nPos += MAGIC.length();
		BytesArrayUtils.setInt(data, nPos, enMedia,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		BytesArrayUtils.setInt(data, nPos, u32Addr,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		BytesArrayUtils.setInt(data, nPos, u32TotalNum,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		BytesArrayUtils.setInt(data, nPos, u32Index,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		
		
		} catch (Exception e) {
			e.printStackTrace();
			nPos = -1;
		} 
		
		
		return nPos;
		
	}
	
	/**
	 * The marker match ignores case; on mismatch an SWT error dialog opens on the active shell and
	 * -1 returns before any field changes. Fields are overwritten as read, so a later exception
	 * leaves earlier ones updated.
	 */
	public int getM5HeaderParamFromBin(byte [] data,int offset){
		int nPos = offset;
		
		try {
		String MagicStr =	BytesArrayUtils.getString(data, nPos, MAGIC.length() );
		if(!MagicStr.equalsIgnoreCase(MAGIC)){
			
			
			MessageDialog.openError(Display.getDefault()
	                .getActiveShell(), Messages.Message_Error, Messages.ImportDateFileFormatError);
			
			return -1;
		}
		nPos += MAGIC.length();
		
		enMedia = BytesArrayUtils.getInt(data, nPos,ByteOrder.LITTLE_ENDIAN);	 
		nPos += INT_SIZE;
		
		u32Addr = BytesArrayUtils.getInt(data, nPos,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		
		u32TotalNum = BytesArrayUtils.getInt(data, nPos,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		
		u32Index = BytesArrayUtils.getInt(data, nPos,ByteOrder.LITTLE_ENDIAN);
		nPos += INT_SIZE;
		 
		} catch (Exception e) {
			e.printStackTrace();
			nPos = -1;
		}
		
		
		return nPos;
		
	}
	
	

	public int getEnMedia() {
		return enMedia;
	}

	public void setEnMedia(int enMedia) {
		this.enMedia = enMedia;
	}

	public int getU32Addr() {
		return u32Addr;
	}

	public void setU32Addr(int u32Addr) {
		this.u32Addr = u32Addr;
	}

	public int getU32TotalNum() {
		return u32TotalNum;
	}

	public void setU32TotalNum(int u32TotalNum) {
		this.u32TotalNum = u32TotalNum;
	}

	public int getU32Index() {
		return u32Index;
	}

	public void setU32Index(int u32Index) {
		this.u32Index = u32Index;
	}
	
	 
	 
}
