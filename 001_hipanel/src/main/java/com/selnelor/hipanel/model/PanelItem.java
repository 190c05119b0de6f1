/*
 * Pairs a panel index and name with one data record, in either DataParam or M5DataParam form. Each
 * constructor fills only one of the two, leaving the other null until its setter is called;
 * BaseParam's array getters read one form from every item, so mixed items yield null entries.
 */
package com.selnelor.hipanel.model;

public class PanelItem {
	private int index;
	private String PanelName;
	/** 数据信息 */
    private DataParam dataParm;
    
    private M5DataParam m5dataParm;
	
    
    public PanelItem(int index, String panelName, DataParam dataParm) {
		super();
		this.index = index;
		PanelName = panelName;
		this.dataParm = dataParm;
	}
    
    
	public PanelItem(int index, String panelName, M5DataParam m5dataParm) {
		super();
		this.index = index;
		PanelName = panelName;
		this.m5dataParm = m5dataParm;
	}


	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public String getPanelName() {
		return PanelName;
	}
	public void setPanelName(String panelName) {
		this.PanelName = panelName;
	}
	public DataParam getDataParm() {
		return dataParm;
	}
	public void setDataParm(DataParam dataParm) {
		this.dataParm = dataParm;
	}


	public M5DataParam getM5dataParm() {
		return m5dataParm;
	}


	public void setM5dataParm(M5DataParam m5dataParm) {
		this.m5dataParm = m5dataParm;
	}

}
