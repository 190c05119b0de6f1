/*
 * Collects a panel bin's header and data records and turns the panel item list into arrays. That
 * list is static, so all instances share it, and setPanelItemList replaces it for every one. The
 * array getters read only that shared list, never the per-instance dataParm or m5dataParm lists.
 */
package com.selnelor.hipanel.model;

import java.util.ArrayList;

public class BaseParam {
	
	private HeaderParam headerParam;
	private ArrayList<DataParam> dataParm = new ArrayList<DataParam>();
	private ArrayList<M5DataParam> m5dataParm = new ArrayList<M5DataParam>();
	private static ArrayList<PanelItem> panelItemList = new ArrayList<PanelItem>();
	
	private DataParam[] dataParamArray;
	private M5DataParam[] m5dataParamArray;

  
	public DataParam[] getDataParamArray() {

		// Rebuilds the cached array from the shared list on each call and returns a shallow copy
		// of it; an item made with the M5 constructor gives a null entry here. With an empty list,
		// the array from the last non-empty call, or a new empty one, is returned.
		if (panelItemList != null) {
			if(!panelItemList.isEmpty()){
				dataParamArray = new DataParam[panelItemList.size()];
				for (int i = 0; i < panelItemList.size(); i++) {
					dataParamArray[i] = panelItemList.get(i).getDataParm();
				}
			}
		}

		
		return dataParamArray == null ? new DataParam[0] : dataParamArray.clone();

	}

	public  M5DataParam[] getM5DataParamArray() {

		if (panelItemList != null) {
			if(!panelItemList.isEmpty()){
				m5dataParamArray = new M5DataParam[panelItemList.size()];
				for (int i = 0; i < panelItemList.size(); i++) {
					m5dataParamArray[i] = panelItemList.get(i).getM5dataParm();
				}
			}
		}

		
		return m5dataParamArray == null ? new M5DataParam[0] : m5dataParamArray.clone();

	}
	
	
	public void addDataParamToList(DataParam dataParm){
		
		this.dataParm.add(dataParm);
		
	}

	public HeaderParam getHeaderParam() {
		return headerParam;
	}

	public void setHeaderParam(HeaderParam headerParam) {
		this.headerParam = headerParam;
	}

	public ArrayList<DataParam> getDataParm() {
		return dataParm;
	}

	public void setDataParm(ArrayList<DataParam> dataParm) {
		this.dataParm = dataParm;
	}

	public static ArrayList<PanelItem> getPanelItemList() {
		return panelItemList;
	}

	public static void setPanelItemList(ArrayList<PanelItem> panelItemList) {
		BaseParam.panelItemList = panelItemList;
	}

	public ArrayList<M5DataParam> getM5dataParm() {
		return m5dataParm;
	}

	public void setM5dataParm(ArrayList<M5DataParam> m5dataParm) {
		this.m5dataParm = m5dataParm;
	}


}
