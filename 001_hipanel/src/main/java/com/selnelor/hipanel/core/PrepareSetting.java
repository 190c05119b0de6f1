/*
 * Moves panel parameter sets between the editor's shared panel list, binary panel files, text and
 * header-file imports, and a connected board. Instance methods read a BaseParam held in paramObj.
 * They pass its header and per-panel data either to jniMakeBin, which writes and parses the
 * standard bin and talks to the board, or to the byte packers on HeaderParam and M5DataParam used
 * for M5 bins. Static import methods parse a file, build one DataParam or M5DataParam per panel,
 * and append PanelItems to the list from BaseParam.getPanelItemList(). They then refresh the
 * PubParamComposite table and select the last panel added. The chip series picked from PanelView's
 * static checks decides the series name given to jniMakeBin and which series-specific fields are
 * read or carried over.
 */
package com.selnelor.hipanel.core;

import com.selnelor.hipanel.ChipSeries;
import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.interfaces.Setting;
import com.selnelor.hipanel.jni.JNIMakeBin;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.HeaderParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.connect.NetParam;
import com.selnelor.hipanel.model.connect.SerialParam;
import com.selnelor.hipanel.model.imp.PanelDataHeadFile;
import com.selnelor.hipanel.model.imp.PanelDataTxtFile;
import com.selnelor.hipanel.ui.PubParamComposite;
import com.selnelor.hipanel.ui.SinglePanelComposite;
import com.selnelor.hipanel.utility.BytesUtils;
import com.selnelor.hipanel.utility.ConvertUtils;
import com.selnelor.hipanel.utility.FileUtils;
import com.selnelor.hipanel.utility.StatusUtility;
import com.selnelor.hipanel.views.PanelView;

import java.io.File;
import java.util.ArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;

/**
 * Each instance keeps its own paramObj and jniMakeBin, so the connection, bin and board methods
 * called on one instance all go through the same jniMakeBin object. The static readers create a
 * fresh jniMakeBin only where they need one.
 */
public class PrepareSetting implements Setting {

    /**
     * Expected to be a BaseParam. createPanelBin, createM5PanelBin, writePanelDataToBoard and
     * createPanelDataHeadFile cast it without checking, so any other type raises
     * ClassCastException, and null raises NullPointerException at the first getter call.
     */
    private Object paramObj;
    /**
     * Created once in the constructor and never replaced. createConnect, closeConnect,
     * writePanelDataToBoard and readPanelDataFromBoard use this same object, and getStrError is
     * read from it after a -1 result.
     */
    private JNIMakeBin jniMakeBin;

    /**
     * Stores the parameter object without a type check and creates the jniMakeBin that the
     * instance methods share.
     */
    public PrepareSetting(Object paramObj) {

        this.paramObj = paramObj;
        jniMakeBin = new JNIMakeBin();
    }

    public Object getParamObj() {
        return paramObj;
    }

    /**
     * Replaces the object that the create and write methods read from. jniMakeBin is not
     * recreated, so the same jniMakeBin object serves calls made before and after the swap.
     */
    public void setParamObj(Object paramObj) {
        this.paramObj = paramObj;
    }

    /**
     * Returns null, not a status, so a caller testing the result with isOK() must check for null
     * first.
     */
    @Override
    public IStatus checkInfo() {
        return null;
    }

    /**
     * Writes nothing to the file and returns null. createPanelBin and createM5PanelBin are the
     * methods in this class that produce bin files.
     */
    @Override
    public IStatus create(File file) {
        return null;
    }

    /**
     * Writes the standard panel bin by passing the BaseParam's header, its whole data array, the
     * target path and a series name to jniMakeBin.makePanelBin. Header and data array must both be
     * non-null; if either is missing, the create-failed error is returned before jniMakeBin is
     * called. Only a result of exactly -1 counts as failure, so any other return value, including
     * other negatives, is reported as OK.
     */
    public IStatus createPanelBin(String fileName) {
        HeaderParam headerParam = ((BaseParam) paramObj).getHeaderParam();
        DataParam[] dataParamArray = ((BaseParam) paramObj).getDataParamArray();

        if (dataParamArray == null || headerParam == null) {
            return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
        }

        {
            // The series defaults to V600 and is replaced only for V620 or V550. V620 is tested
            // first, so if both checks held the V620 name would be used. Hi3731 has no branch here
            // and falls through to V600.
            String chipSerie = ChipSeries.V600.name();
            if (PanelView.isHi3751V620Series()) {
                chipSerie = ChipSeries.V620.name();
            } else if (PanelView.isHi3751V550Series()) {
                chipSerie = ChipSeries.V550.name();
            }
            int result = jniMakeBin.makePanelBin(headerParam, dataParamArray, fileName, chipSerie);
            if (result == -1) {
                return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
            }
        }

        return Status.OK_STATUS;
    }

    /**
     * Appends every panel in the bin to the shared list without clearing it, naming each one
     * "Panel" plus its index. Any exception returns an error status; no UI is
     * updated.
     */
    public IStatus readPanelBin(String fileName) {
        try {
            ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();

            {
                // Same series choice as createPanelBin. The one name chosen is passed to both
                // readBinHeader and every readBinBody call, so header and bodies are read under
                // the same series.
                String chipSerie = ChipSeries.V600.name();
                if (PanelView.isHi3751V620Series()) {
                    chipSerie = ChipSeries.V620.name();
                } else if (PanelView.isHi3751V550Series()) {
                    chipSerie = ChipSeries.V550.name();
                }
                HeaderParam headerParam = new HeaderParam();
                // readBinHeader receives a fresh HeaderParam, and its return value replaces the
                // local. A null return is not tested here, so getU32TotalNum would throw and the
                // catch would turn that into the read-failed status.
                headerParam = jniMakeBin.readBinHeader(headerParam, fileName, chipSerie);
                // The header's panel count drives the loop. A count of zero or a negative count
                // reads no bodies and still returns OK.
                int totalNum = headerParam.getU32TotalNum();
                for (int i = 0; i < totalNum; i++) {
                    DataParam dataParam = new DataParam();
                    // Bodies are addressed by their position i, not by a byte offset, so
                    // jniMakeBin locates each block itself from the file name and index.
                    dataParam = jniMakeBin.readBinBody(dataParam, i, fileName, chipSerie);

                    // The new index is one past the position indexOf reports for the current last
                    // item, or 0 on an empty list. With distinct items that equals the list size.
                    // For example, a list holding items 0, 1 and 2 gives index 3 and the name
                    // Panel3.
                    int currentListSize = 0;
                    int newItemIndex = 0;
                    if (panelItemList.size() > 0) {
                        PanelItem panelItem = panelItemList.get(panelItemList.size() - 1);
                        currentListSize = panelItemList.indexOf(panelItem);
                        newItemIndex = currentListSize + 1;
                    } else {
                        newItemIndex = 0;
                    }

                    PanelItem newItem = new PanelItem(newItemIndex, "Panel" + newItemIndex, dataParam);
                    panelItemList.add(newItem);
                }

            }
        } catch (Exception e) {
            // Any exception, including one raised inside jniMakeBin, yields the read-failed
            // status. Panels appended before the failure stay in the shared list.
            return StatusUtility.error(Messages.PrepareSetting_Read_Failed);
        }
        return Status.OK_STATUS;
    }

    /**
     * Packs an M5 bin in Java: the header first, then each M5DataParam followed by an 8-byte 0xFF
     * separator, all in one scratch buffer. The buffer is trimmed to the written length and saved
     * with FileUtils.writeAllBytes. Every packer returns the next free offset, or -1 on failure,
     * which aborts before anything is written. A missing header or M5 array gives the get-value
     * error rather than the create-failed one.
     */
    public IStatus createM5PanelBin(String fileName) {
        HeaderParam headerParam = ((BaseParam) paramObj).getHeaderParam();
        // The M5 array is fetched separately from the standard data array, so a BaseParam that
        // holds only standard panels fails the null check below.
        M5DataParam[] dataParamArray = ((BaseParam) paramObj).getM5DataParamArray();
        if (dataParamArray == null || headerParam == null) {
            return StatusUtility.error(Messages.Create_Fail_GetValue);
        }

        int offset = 0;
        // The scratch buffer holds 1024 * 100 = 102400 bytes. The header, all panels and their
        // separators must fit in it, because nothing here grows the buffer.
        byte[] binTemp = new byte[1024 * 100];
        // The header packer starts at offset 0 and returns the offset where the first panel
        // begins.
        offset = headerParam.makeM5HeaderParamToBin(binTemp, offset);
        if (offset == -1) {
            return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
        }
        // Panels are written in array order, so the order in the file, and the list order
        // readM5PanelBin rebuilds, follows the array.
        for (M5DataParam param : dataParamArray) {
            // The param is both the receiver and the argument. The returned offset points just
            // past this panel's bytes, or is -1 if packing failed.
            offset = param.makeM5DataParamToBin(binTemp, offset, param);
            if (offset == -1) {
                return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
            }
            // 8 bytes of 0xFF after each panel
            byte[] tmp = BytesUtils.genBytesWithFF(8);
            // The 8 separator bytes are written at the current offset, which is then advanced by 8
            // so the next panel starts after them. For example, a panel ending at 500 fills bytes
            // 500 to 507, and the next panel begins at 508.
            BytesUtils.copyBytes(binTemp, tmp, offset, 0, 8);

            offset += 8;
        }

        if (offset == -1) {
            return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
        }

        // Only the first offset bytes are saved, so unused space in the scratch buffer never
        // reaches the file. For example, with a header ending at 64 and two 200-byte panels,
        // offset is 64 + 208 + 208 = 480, and a 480-byte file is written.
        byte[] binFile = new byte[offset];
        BytesUtils.copyBytes(binFile, binTemp, 0, 0, offset);
        // writeAllBytes reports success as a boolean, and false maps to the to-file error message.
        boolean r = FileUtils.writeAllBytes(binFile, fileName);

        if (!r) {
            return StatusUtility.error(Messages.Create_Fail_ToFile);
        }

        return Status.OK_STATUS;

    }

    /**
     * Parses an M5 bin held whole in memory, following the layout createM5PanelBin writes: a
     * header, then for each panel an M5DataParam block followed by 8 skipped bytes. It fills the
     * flash-type combo and address field from the header and replaces the shared list when the
     * header declares panels. It then refreshes the table and selects the last panel. A -1 offset
     * from either parser returns the read-failed error at once. By then the header widgets may
     * already be set, and the list may be cleared and partly filled.
     */
    public static IStatus readM5PanelBin(String filePath, PubParamComposite pubParamComposite) {

        try {
            // The whole file is loaded before parsing. Any exception from readAllBytes ends in the
            // catch below with the read-failed status.
            byte[] fileBytes = FileUtils.readAllBytes(filePath);
            int offset = 0;

            HeaderParam headParam = new HeaderParam();
            // Header parsing starts at 0 and returns the offset where the first panel block
            // begins.
            offset = headParam.getM5HeaderParamFromBin(fileBytes, offset);
            if (offset == -1) {
                return StatusUtility.error(Messages.PrepareSetting_Read_Failed);
            }
            // set header
            int enMedia = headParam.getEnMedia(); // flash type
            // Masking with 0xFFFFFFFFL treats the stored int as unsigned. For example, an int of
            // -1 becomes 4294967295 and is shown as ffffffff instead of a negative number.
            long u32Addr = headParam.getU32Addr() & 0xFFFFFFFFL; // panel address
            // enMedia is used directly as the combo's item index, so media values must line up
            // with the order of the combo's items.
            pubParamComposite.getFlashTypeCombo().select(enMedia);
            // toHexString gives lowercase hex with no 0x prefix and no leading zeros. For example,
            // 0x00A00000 is shown as a00000.
            String panelAddress = Long.toHexString(u32Addr);
            pubParamComposite.getPanelAddressText().setText(panelAddress);

            // The shared list is fetched only after the header has parsed, so a header that fails
            // to parse leaves the list alone.
            ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();

            PanelItem panelItem = null;

            int totalNum = headParam.getU32TotalNum();

            // The list is cleared only when the header declares at least one panel. A count of
            // zero keeps the previous panels, although the header widgets above have already been
            // overwritten.
            if (totalNum > 0) {
                panelItemList.clear();
            }

            for (int i = 0; i < totalNum; i++) {
                M5DataParam m5DataParam = new M5DataParam();
                // Each panel block starts where the previous separator ended. The parser fills
                // m5DataParam and returns the offset just past the block, or -1.
                offset = m5DataParam.getM5DataParamFromBin(fileBytes, offset, m5DataParam);
                if (offset == -1) {
                    return StatusUtility.error(Messages.PrepareSetting_Read_Failed);
                }

                // skip the 8 bytes of 0xFF
                offset += 8;

                // Each panel name is printed to standard output as it is read.
                System.out.println(m5DataParam.getChName());

                // Same index rule as the other importers: one past the position of the last item,
                // or 0 on an empty list. The list was cleared before the loop, so panels here are
                // numbered 0, 1, 2 and so on.
                int currentListSize = 0;
                int newItemIndex = 0;
                if (panelItemList.size() > 0) {
                    PanelItem currentpanelItem = panelItemList.get(panelItemList.size() - 1);
                    currentListSize = panelItemList.indexOf(currentpanelItem);
                    newItemIndex = currentListSize + 1;
                } else {
                    newItemIndex = 0;
                }

                // add tableItem
                panelItem = new PanelItem(newItemIndex, m5DataParam.getChName(), m5DataParam);
                // panelItem is declared outside the loop, so after the loop it holds the last
                // panel added, which becomes the selection.
                panelItemList.add(panelItem);
            }

            // The table is refreshed from the list before the selection is set, so the new last
            // item already exists as a row. The true argument to setSelection asks the viewer to
            // reveal it.
            pubParamComposite.getTableViewer().refresh();
            // reset selection
            if (panelItem != null) {
                pubParamComposite.getTableViewer().setSelection(new StructuredSelection(panelItem), true);
            }

            // SWT's Control.update() processes the composite's outstanding paint requests right
            // away.
            pubParamComposite.update();

        } catch (Exception e) {
            // Any exception is printed and reported as a read failure.
            e.printStackTrace();
            return StatusUtility.error(Messages.PrepareSetting_Read_Failed);
        }

        return Status.OK_STATUS;
    }

    /**
     * Loads a standard bin through a freshly created jniMakeBin and shows it in the editor. Header
     * values go to the flash-type combo and address field, each body becomes a PanelItem, and the
     * last one is selected. A null header or body opens an error dialog and returns CANCEL_STATUS
     * rather than an error status; other exceptions are printed and give the read-failed error.
     * For V620 and V550 it also rebuilds the two-dimensional arrays from the flat ones and
     * replaces -1 in two fields with 1.
     */
    public static IStatus readPanelFromBin(String fileName, PubParamComposite pubParamComposite) {
        JNIMakeBin jniMakeBin = new JNIMakeBin();

        try {
            ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();

            // The series choice is written as an if/else chain (V620, then V550, otherwise V600)
            // and gives the same names as createPanelBin, so a bin written there is read back
            // under the same series.
            String chipSerie = null;
            if (PanelView.isHi3751V620Series()) {
                chipSerie = ChipSeries.V620.name();
            } else if (PanelView.isHi3751V550Series()) {
                chipSerie = ChipSeries.V550.name();
            } else {
                chipSerie = ChipSeries.V600.name();
            }
            HeaderParam headerParam = new HeaderParam();
            // readBinHeader fills the given object or returns null, and the returned value
            // replaces the local.
            headerParam = jniMakeBin.readBinHeader(headerParam, fileName, chipSerie);
            // This check comes before any widget or list change, so a header that cannot be read
            // leaves the editor untouched. The dialog and the widget calls below touch SWT
            // widgets, so this method must run on the UI thread.
            if (headerParam == null) {
                MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.Message_Error,
                        Messages.ReadPanelParamError);
                return Status.CANCEL_STATUS;
            }
            // set header
            int enMedia = headerParam.getEnMedia(); // flash type
            // Same unsigned conversion as in readM5PanelBin. For example, 0x80000000, which is
            // negative as an int, is shown as 80000000.
            long u32Addr = headerParam.getU32Addr() & 0xFFFFFFFFL; // panel address
            pubParamComposite.getFlashTypeCombo().select(enMedia);
            String panelAddress = Long.toHexString(u32Addr);
            pubParamComposite.getPanelAddressText().setText(panelAddress);

            PanelItem panelItem = null;

            int totalNum = headerParam.getU32TotalNum();

            // As in the M5 reader, clearing happens only for a positive panel count, and a
            // zero-panel bin still updates the combo and address field.
            if (totalNum > 0) {
                panelItemList.clear();
            }

            for (int i = 0; i < totalNum; i++) {
                DataParam dataParam = new DataParam();
                // Each body is read by index i. The returned object replaces the fresh DataParam
                // passed in.
                dataParam = jniMakeBin.readBinBody(dataParam, i, fileName, chipSerie);
                // Returning here leaves the shared list cleared and holding only the panels read
                // before index i.
                if (dataParam == null) {
                    MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.Message_Error,
                            Messages.ReadPanelParamError);
                    return Status.CANCEL_STATUS;
                }
                System.out.println(dataParam.getChName());

                // deal with array

                if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
                    // gpioData
                    int[][] gpioDataArray = ConvertUtils.arrayTo2DArray(dataParam.getGpioDataSingleArray(), 8, 3);
                    // The bin stores GPIO data as a flat array, and arrayTo2DArray reshapes it to
                    // 8 by 3 (24 values). A null result keeps whatever GPIO array the DataParam
                    // already has.
                    if (gpioDataArray != null) {
                        dataParam.setGpioDataArray(gpioDataArray);
                    }
                    // ldm
                    int[][] ldmActNumArray = ConvertUtils.arrayTo2DArray(dataParam.getLdmActNumSingleArray(), 6, 2);
                    // Local-dimming counts are reshaped the same way to 6 by 2 (twelve values). A
                    // null result leaves the field unchanged.
                    if (ldmActNumArray != null) {
                        dataParam.setLdmActNumArray(ldmActNumArray);
                    }

                    // -1 is treated as unset and replaced by 1, so a bin that leaves this field
                    // unset loads with the value 1.
                    if (dataParam.getBPnswap() == -1) {
                        dataParam.setBPnswap(1);
                    }

                    // The default frame rate field gets the same -1 to 1 substitution.
                    if (dataParam.getEnDefaultframerate() == -1) {
                        dataParam.setEnDefaultframerate(1);
                    }

                }

                // Same index rule as readPanelBin. Because the list was cleared, the panels from
                // this bin are numbered from 0.
                int currentListSize = 0;
                int newItemIndex = 0;
                if (panelItemList.size() > 0) {
                    PanelItem currentpanelItem = panelItemList.get(panelItemList.size() - 1);
                    currentListSize = panelItemList.indexOf(currentpanelItem);
                    newItemIndex = currentListSize + 1;
                } else {
                    newItemIndex = 0;
                }

                // add tableItem
                panelItem = new PanelItem(newItemIndex, dataParam.getChName(), dataParam);
                panelItemList.add(panelItem);
            }

            pubParamComposite.getTableViewer().refresh();
            // reset selection
            if (panelItem != null) {
                // Selects and reveals the last panel read. With zero panels, nothing is selected
                // and the earlier list stays on screen.
                pubParamComposite.getTableViewer().setSelection(new StructuredSelection(panelItem), true);
            }

            pubParamComposite.update();

        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions, including those from jniMakeBin and from widget access, are printed and
            // reported as read failures. Changes made before the exception remain in place.
            return StatusUtility.error(Messages.PrepareSetting_Read_Failed);
        }

        return Status.OK_STATUS;
    }

    /**
     * Imports panels from a text file and shows them in the editor. Hi3251 uses the M5 text loader
     * and builds M5DataParam objects; every other series uses the standard loader and builds
     * DataParam objects. A false load result returns with nothing changed. Because the method
     * returns void, callers get no status either way.
     */
    public static void readPanelFromTxt(String filePath, PubParamComposite pubParamComposite) {
        PanelDataTxtFile hanelPanelValue = new PanelDataTxtFile();

        if (PanelView.isHi3251Series()) {
            // The M5 loader is chosen only for Hi3251. The loop below repeats the same check for
            // each panel, so both choices agree.
            boolean boolLoad = hanelPanelValue.loadM5TxtProperties(filePath);
            if (!boolLoad) {
                return;
            }
        } else {
            boolean boolLoad = hanelPanelValue.loadTxtProperties(filePath);
            if (!boolLoad) {
                return;
            }
        }

        // importPanelCount bounds the loop, while the size of the name list decides clearing. Each
        // per-field list must hold at least importPanelCount entries, or get(i) throws.
        int importPanelCount = hanelPanelValue.getImportPanelCount();

        ArrayList<Integer> flashTypeList = hanelPanelValue.getFlashType();
        int flashType = 0;
        // The flash type is taken only when the file lists exactly one value. None or several
        // select combo item 0.
        if (flashTypeList.size() == 1) {
            flashType = flashTypeList.get(0);
        }
        pubParamComposite.getFlashTypeCombo().select(flashType);

        // panelAddress
        ArrayList<String> panelAddressList = hanelPanelValue.getPanelAddress();
        // An empty address is shown when the file lists no address or more than one.
        String panelAddress = "";
        if (panelAddressList.size() == 1) {
            panelAddress = panelAddressList.get(0);
        }

        // strip the hex prefix
        if (panelAddress.toLowerCase().startsWith("0x")) {
            // The prefix is removed from the lowercased text, so the result is lowercase: 0X1F00
            // becomes 1f00. Text without the prefix keeps its original case.
            panelAddress = panelAddress.toLowerCase().substring(
                    panelAddress.toLowerCase().indexOf("0x") + "0x".length());
        }

        pubParamComposite.getPanelAddressText().setText(panelAddress);

        ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();

        PanelItem panelItem = null;

        ArrayList<String> panelName = hanelPanelValue.getName();

        // Clearing depends on the name list being non-empty, not on importPanelCount. When names
        // are present, the earlier panels are dropped even if the count is 0.
        if (panelName.size() > 0) {
            panelItemList.clear();
        }

        for (int i = 0; i < importPanelCount; i++) {
            int currentListSize = 0;
            int newItemIndex = 0;
            // Same index rule as the bin readers: one past the last item's position, or 0 when the
            // list is empty.
            if (panelItemList.size() > 0) {
                PanelItem currentpanelItem = panelItemList.get(panelItemList.size() - 1);
                currentListSize = panelItemList.indexOf(currentpanelItem);
                newItemIndex = currentListSize + 1;
            } else {
                newItemIndex = 0;
            }

            // This branch follows the same check as the loader choice above, so M5 panels are
            // built only from data the M5 loader produced.
            if (PanelView.isHi3251Series()) {
                M5DataParam m5dataParm = genM5DataParamFromTxt(hanelPanelValue, i);
                // add tableItem
                String chName = hanelPanelValue.getName().get(i);
                // The row name is taken from the name list at i, the same value
                // genM5DataParamFromTxt stores as chName.
                panelItem = new PanelItem(newItemIndex, chName, m5dataParm);
                panelItemList.add(panelItem);
            } else {
                // Standard panels: every per-field list read by genDataParamFromTxt must have an
                // entry for i.
                DataParam dataParm = genDataParamFromTxt(hanelPanelValue, i);
                // add tableItem
                String chName = hanelPanelValue.getName().get(i);
                panelItem = new PanelItem(newItemIndex, chName, dataParm);
                panelItemList.add(panelItem);
            }

        }

        // The table is refreshed from the shared list before the last added item is selected, as
        // in the bin readers.
        pubParamComposite.getTableViewer().refresh();
        // reset selection
        if (panelItem != null) {
            pubParamComposite.getTableViewer().setSelection(new StructuredSelection(panelItem), true);
        }

        pubParamComposite.update();
    }

    /**
     * Imports panels from a header file through PanelDataHeadFile and shows them. It always builds
     * DataParam objects, whatever the series. Unlike the text import, it leaves the flash-type
     * combo and address field untouched. A false load result returns with no change.
     */
    public static void readPanelFromHeaderFile(String filePath, PubParamComposite pubParamComposite) {
        PanelDataHeadFile panelDataHeadFile = new PanelDataHeadFile();
        boolean boolLoad = panelDataHeadFile.loadHeaderFile(filePath);
        if (!boolLoad) {
            return;
        }

        // The loop runs importPanelCount times, and every list of the parsed file must have at
        // least that many entries.
        int importPanelCount = panelDataHeadFile.getImportPanelCount();

        ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();

        PanelItem panelItem = null;
        DataParam dataParm = null;

        // Names come from getChName. The same list decides clearing and supplies each row's name.
        ArrayList<String> panelName = panelDataHeadFile.getChName();

        // A non-empty name list clears the previous panels before the new ones are appended.
        if (panelName.size() > 0) {
            panelItemList.clear();
        }

        for (int i = 0; i < importPanelCount; i++) {
            int currentListSize = 0;
            int newItemIndex = 0;
            if (panelItemList.size() > 0) {
                PanelItem currentpanelItem = panelItemList.get(panelItemList.size() - 1);
                currentListSize = panelItemList.indexOf(currentpanelItem);
                newItemIndex = currentListSize + 1;
            } else {
                newItemIndex = 0;
            }

            // Each panel is built from column i of the parsed file. A list shorter than
            // importPanelCount throws IndexOutOfBoundsException, which is not caught here.
            dataParm = genDataParamFromHeaderFile(panelDataHeadFile, i);
            String chName = panelName.get(i);
            panelItem = new PanelItem(newItemIndex, chName, dataParm);
            panelItemList.add(panelItem);
        }

        pubParamComposite.getTableViewer().refresh();
        // reset selection
        if (panelItem != null) {
            // The last panel built is selected and revealed. An empty import leaves the selection
            // unchanged.
            pubParamComposite.getTableViewer().setSelection(new StructuredSelection(panelItem), true);
        }

        pubParamComposite.update();
    }

    /**
     * Builds one DataParam from column panelIndex of every per-field list the text loader
     * produced. Each getter returns a list with one value per panel, so every list read here must
     * have more than panelIndex entries. A null Integer in any of them throws NullPointerException
     * on unboxing. V620 and V550 also read the I2C, GPIO, local-dimming and protocol arrays; other
     * series read the PQ path, mute and area fields.
     */
    public static DataParam genDataParamFromTxt(PanelDataTxtFile importPanelValue, int panelIndex) {

        DataParam dataParam = new DataParam();

        // All common values are read into locals before any of them is stored. A missing entry
        // therefore throws before the method returns, and the caller never receives a half-filled
        // object.
        String chName = importPanelValue.getName().get(panelIndex);
        int u32PanelWidth = importPanelValue.getPanelWidth().get(panelIndex);
        int u32Panelheight = importPanelValue.getPanelheight().get(panelIndex);
        int u32FrameRateMax = importPanelValue.getFrameRateMax().get(panelIndex);
        int bSupport48Hz = importPanelValue.getSupport48Hz().get(panelIndex);
        int en3DType = importPanelValue.getKey3DType().get(panelIndex);

        int enResolutionType = importPanelValue.getResolutionType().get(panelIndex);
        int enIntfType = importPanelValue.getIntfType().get(panelIndex);
        int enPanelLinkType = importPanelValue.getPanelLinkType().get(panelIndex);
        int enPanelBitWidth = importPanelValue.getPanelBitWidth().get(panelIndex);

        int u32LvdsSpreadRatio = importPanelValue.getLvdsSpreadRatio().get(panelIndex);
        int enLvdsSpreadFreq = importPanelValue.getLvdsSpreadFreq().get(panelIndex);
        int enLvdsFmt = importPanelValue.getLvdsFmt().get(panelIndex);
        int enLink1 = importPanelValue.getLvdsLinkMapLink1().get(panelIndex);
        int enLink2 = importPanelValue.getLvdsLinkMapLink2().get(panelIndex);
        int enLink3 = importPanelValue.getLvdsLinkMapLink3().get(panelIndex);
        int enLink4 = importPanelValue.getLvdsLinkMapLink4().get(panelIndex);
        int enLvdsDrvCurrent = importPanelValue.getLvdsDrvCurrent().get(panelIndex);
        int enLvdsComVoltage = importPanelValue.getLvdsComVoltage().get(panelIndex);
        int bGroupSwap = importPanelValue.getGroupSwap().get(panelIndex);
        int bLeftInternalSwap = importPanelValue.getLeftInternalSwap().get(panelIndex);
        int bRightInternalSwap = importPanelValue.getRightInternalSwap().get(panelIndex);
        int bBit0AtHighBit = importPanelValue.getBit0AtHighBit().get(panelIndex);
        int enDataMode = importPanelValue.getDataMode().get(panelIndex);

        int enVb1ByteNum = importPanelValue.getVb1ByteNum().get(panelIndex);
        int enVb1Current = importPanelValue.getVb1Current().get(panelIndex);
        int enVb1Emphasis = importPanelValue.getVb1Emphasis().get(panelIndex);
        int u32Vb1SpreadRatio = importPanelValue.getVb1SpreadRatio().get(panelIndex);
        int enVb1SpreadFreq = importPanelValue.getVb1SpreadFreq().get(panelIndex);

        int stTiming60HzPixelClk = importPanelValue.getTiming60HzU32PixelClk().get(panelIndex);
        int stTiming60HzHtotal = importPanelValue.getTiming60HzU32Htotal().get(panelIndex);
        int stTiming60HzVtotal = importPanelValue.getTiming60HzU32Vtotal().get(panelIndex);
        int stTiming50HzPixelClk = importPanelValue.getTiming50HzU32PixelClk().get(panelIndex);
        int stTiming50HzHtotal = importPanelValue.getTiming50HzU32Htotal().get(panelIndex);
        int stTiming50HzVtotal = importPanelValue.getTiming50HzU32Vtotal().get(panelIndex);
        int stTiming48HzPixelClk = importPanelValue.getTiming48HzU32PixelClk().get(panelIndex);
        int stTiming48HzHtotal = importPanelValue.getTiming48HzU32Htotal().get(panelIndex);
        int stTiming48HzVtotal = importPanelValue.getTiming48HzU32Vtotal().get(panelIndex);
        int stTiming60HzHsyncFP = importPanelValue.getTiming60HzHsyncFP().get(panelIndex);
        int stTiming50HzHsyncFP = importPanelValue.getTiming50HzHsyncFP().get(panelIndex);
        int stTiming48HzHsyncFP = importPanelValue.getTiming48HzHsyncFP().get(panelIndex);
        int stTiming60HzVsyncFP = importPanelValue.getTiming60HzVsyncFP().get(panelIndex);
        int stTiming50HzVsyncFP = importPanelValue.getTiming50HzVsyncFP().get(panelIndex);
        int stTiming48HzVsyncFP = importPanelValue.getTiming48HzVsyncFP().get(panelIndex);
        int u16HsyncWidth = importPanelValue.getHsyncWidth().get(panelIndex);
        int u16VsyncWidth = importPanelValue.getVsyncWidth().get(panelIndex);
        int bHSyncOutput = importPanelValue.gethSyncOutput().get(panelIndex);
        int bVSyncOutput = importPanelValue.getvSyncOutput().get(panelIndex);
        int bHSyncNegative = importPanelValue.gethSyncNegative().get(panelIndex);
        int bVSyncNegative = importPanelValue.getvSyncNegative().get(panelIndex);
        int bDeNegative = importPanelValue.getDeNegative().get(panelIndex);
        int bPwmPostive = importPanelValue.getPwmPostive().get(panelIndex);

        int u32DimmingFreq60hz = importPanelValue.getDimmingFreq60hz().get(panelIndex);
        int u32DimmingFreq50hz = importPanelValue.getDimmingFreq50hz().get(panelIndex);
        int u32DimmingFreq48hz = importPanelValue.getDimmingFreq48hz().get(panelIndex);

        int u32IntfSignalOnDelay = importPanelValue.getIntfSignalOnDelay().get(panelIndex);
        int u32BLOnDelay = importPanelValue.getbLOnDelay().get(panelIndex);
        int u32BLOffDelay = importPanelValue.getbLOffDelay().get(panelIndex);
        int u32IntfSignalOffDelay = importPanelValue.getIntfSignalOffDelay().get(panelIndex);

        int u32PanelBackLightPwm = importPanelValue.getBacklightPWM().get(panelIndex);
        int u32BlPwmUserMin = importPanelValue.getBlPwmUserMin().get(panelIndex);
        int u32BlPwmUserMax = importPanelValue.getBlPwmUserMax().get(panelIndex);
        int flipType = importPanelValue.getFlipType().get(panelIndex);
        int fixrateType = importPanelValue.getFixrateTypes().get(panelIndex);

        // In the V620 and V550 branch, the loader holds each array column-wise: one outer list per
        // array element, each with one inner value per panel.
        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
            int sendI2c = importPanelValue.getSendI2c().get(panelIndex);
            int i2cCmdNum = importPanelValue.getI2cCmdNum().get(panelIndex);
            int i2cCmdLen = importPanelValue.getI2cCmdLen().get(panelIndex);
            int tconToi2cDelay = importPanelValue.getTconToi2cDelay().get(panelIndex);
            int i2cItervalDelay = importPanelValue.getI2cItervalDelay().get(panelIndex);
            // This panel's I2C data is built by taking element panelIndex from each outer entry.
            // For example, with 5 outer entries the panel gets a 5-value array.
            ArrayList<ArrayList<Integer>> txtI2cDataArray = importPanelValue.getI2cDataArray();
            ArrayList<Integer> curI2cDataList = new ArrayList<Integer>();
            for (int i = 0; i < txtI2cDataArray.size(); i++) {
                curI2cDataList.add(txtI2cDataArray.get(i).get(panelIndex));
            }
            int[] i2cDataArray = ConvertUtils.listToArray(curI2cDataList);

            int pullGpio = importPanelValue.getPullGpio().get(panelIndex);
            int gpioNum = importPanelValue.getGpioNum().get(panelIndex);
            ArrayList<ArrayList<Integer>> txtGpioDataArray = importPanelValue.getGpioDataArray();
            ArrayList<Integer> curGpioDataList = new ArrayList<Integer>();
            for (int i = 0; i < txtGpioDataArray.size(); i++) {
                curGpioDataList.add(txtGpioDataArray.get(i).get(panelIndex));
            }
            // The gathered GPIO values are shaped to 8 by 3, the same shape readPanelFromBin uses
            // when it loads a bin.
            int[][] gpioDataArray = ConvertUtils.listTo2DArray(curGpioDataList, 8, 3);
            int localdimingSupport = importPanelValue.getLocaldimingSupport().get(panelIndex);
            int matrixNum = importPanelValue.getMatrixNum().get(panelIndex);
            ArrayList<ArrayList<Integer>> txtLdmActNumArray = importPanelValue.getLdmActNumArray();
            ArrayList<Integer> curLdmActDataList = new ArrayList<Integer>();
            for (int i = 0; i < txtLdmActNumArray.size(); i++) {
                curLdmActDataList.add(txtLdmActNumArray.get(i).get(panelIndex));
            }
            // Local-dimming counts are shaped to 6 by 2, matching the bin reader.
            int[][] ldmActNumArray = ConvertUtils.listTo2DArray(curLdmActDataList, 6, 2);
            int checkSumInHead = importPanelValue.getCheckSumInHead().get(panelIndex);
            int checkSumPos = importPanelValue.getCheckSumPos().get(panelIndex);
            int protHeadLength = importPanelValue.getProtHeadLength().get(panelIndex);
            int protTailLength = importPanelValue.getProtTailLength().get(panelIndex);
            ArrayList<ArrayList<Integer>> txtProtHeadDataArray = importPanelValue.getProtHeadDataArray();
            ArrayList<Integer> curProtHeadDataList = new ArrayList<Integer>();
            for (int i = 0; i < txtProtHeadDataArray.size(); i++) {
                curProtHeadDataList.add(txtProtHeadDataArray.get(i).get(panelIndex));
            }
            // Protocol head and tail data are gathered like the I2C data, one outer entry per
            // element and one value per panel.
            int[] protHeadDataArray = ConvertUtils.listToArray(curProtHeadDataList);

            ArrayList<ArrayList<Integer>> txtProtTailDataArray = importPanelValue.getProtTailDataArray();
            ArrayList<Integer> curProtTailDataList = new ArrayList<Integer>();
            for (int i = 0; i < txtProtTailDataArray.size(); i++) {
                curProtTailDataList.add(txtProtTailDataArray.get(i).get(panelIndex));
            }
            int[] protTailDataArray = ConvertUtils.listToArray(curProtTailDataList);

            // custom Data
            {
                ArrayList<ArrayList<Integer>> txtCustomDataArray = importPanelValue.getCustomDataArray();

                // Custom data is optional. A null or empty list leaves the DataParam's default;
                // otherwise every outer entry must hold a value for this panel.
                if (txtCustomDataArray != null && txtCustomDataArray.size() > 0) {
                    ArrayList<Integer> curCustomDataList = new ArrayList<Integer>();
                    for (int i = 0; i < txtCustomDataArray.size(); i++) {
                        curCustomDataList.add(txtCustomDataArray.get(i).get(panelIndex));
                    }
                    int[] customDataArray = ConvertUtils.listToArray(curCustomDataList);

                    dataParam.setCustomDataArray(customDataArray);
                }
            }

            // These I2C fields are stored only in this branch. Other series keep the defaults of a
            // new DataParam for them.
            dataParam.setSendI2c(sendI2c);
            dataParam.setI2cCmdNum(i2cCmdNum);
            dataParam.setI2cCmdLen(i2cCmdLen);
            dataParam.setTconToi2cDelay(tconToi2cDelay);
            dataParam.setI2cItervalDelay(i2cItervalDelay);
            dataParam.setI2cDataArray(i2cDataArray);

            dataParam.setPullGpio(pullGpio);
            dataParam.setGpioNum(gpioNum);
            dataParam.setGpioDataArray(gpioDataArray);
            // Both the 2D array and a flattened copy made with the same 8 by 3 shape are stored,
            // so either form holds the same values.
            dataParam.setGpioDataSingleArray(ConvertUtils.twoDToArray(gpioDataArray, 8, 3));

            dataParam.setLocaldimingSupport(localdimingSupport);
            dataParam.setMatrixNum(matrixNum);
            dataParam.setLdmActNumArray(ldmActNumArray);
            // Local-dimming counts are stored in both forms as well, using the 6 by 2 shape.
            dataParam.setLdmActNumSingleArray(ConvertUtils.twoDToArray(ldmActNumArray, 6, 2));

            dataParam.setCheckSumInHead(checkSumInHead);
            dataParam.setCheckSumPos(checkSumPos);
            dataParam.setProtHeadLength(protHeadLength);
            dataParam.setProtTailLength(protTailLength);
            dataParam.setProtHeadDataArray(protHeadDataArray);
            dataParam.setProtTailDataArray(protTailDataArray);
        } else {
            // For the other series, the PQ bin path, black-on-rate-change flag, mute time,
            // local-dimming flag and area counts are read instead of the I2C and GPIO data.
            String cPqBinPath = importPanelValue.getPqBinPath().get(panelIndex);

            int bFrmRateChangeBlack = importPanelValue.getbFrmRateChangeBlack().get(panelIndex);
            int u32MuteTime = importPanelValue.getMuteTime().get(panelIndex);
            int bLocalDimmingSupport = importPanelValue.getbLocalDimmingSupport().get(panelIndex);
            int horAreaNum = importPanelValue.getHorAreaNum().get(panelIndex);
            int verAreaNum = importPanelValue.getVerAreaNum().get(panelIndex);

            dataParam.setcPqBinPath(cPqBinPath);

            dataParam.setbFrmRateChangeBlack(bFrmRateChangeBlack);
            dataParam.setU32MuteTime(u32MuteTime);
            dataParam.setbLocalDimmingSupport(bLocalDimmingSupport);
            dataParam.setU8HorAreaNum(horAreaNum);
            dataParam.setU8VerAreaNum(verAreaNum);
        }

        int timmingChangeType = importPanelValue.getTimmingChangeType().get(panelIndex);
        int changeStep = importPanelValue.getChangeStep().get(panelIndex);

        // Division type is optional. When the list is null or empty, the DataParam keeps its
        // default; when it is present, it must have an entry for panelIndex.
        if (importPanelValue.getDivisionType() != null && importPanelValue.getDivisionType().size() > 0) {
            int divisionType = importPanelValue.getDivisionType().get(panelIndex);
            dataParam.setEnDivisionType(divisionType);
        }

        // From here on the common values go straight into the matching setters with no conversion
        // or range check, so they reach the DataParam exactly as parsed.
        dataParam.setChName(chName);

        dataParam.setU32PanelWidth(u32PanelWidth);
        dataParam.setU32Panelheight(u32Panelheight);
        dataParam.setU32FrameRateMax(u32FrameRateMax);
        // set bsupport48HZ
        dataParam.setbSupport48Hz(bSupport48Hz);
        // set en3DType
        dataParam.setEn3DType(en3DType);
        // set enResolutionType
        dataParam.setEnResolutionType(enResolutionType);
        // set enIntfType
        dataParam.setEnIntfType(enIntfType);
        // set enPanelLinkType
        dataParam.setEnPanelLinkType(enPanelLinkType);
        // set enPanelBitWidth
        dataParam.setEnPanelBitWidth(enPanelBitWidth);
        // set u32LvdsSpreadRatio
        dataParam.setU32LvdsSpreadRatio(u32LvdsSpreadRatio);
        // set enLvdsSpreadFreq
        dataParam.setEnLvdsSpreadFreq(enLvdsSpreadFreq);
        // set enLvdsFmt
        dataParam.setEnLvdsFmt(enLvdsFmt);
        // set enLink1
        dataParam.setEnLink1(enLink1);
        // set enLink2
        dataParam.setEnLink2(enLink2);
        // set enLink3
        dataParam.setEnLink3(enLink3);
        // set enLink4
        dataParam.setEnLink4(enLink4);
        // set enLvdsDrvCurrent
        dataParam.setEnLvdsDrvCurrent(enLvdsDrvCurrent);
        // set enLvdsComVoltage
        dataParam.setEnLvdsComVoltage(enLvdsComVoltage);
        // set bGroupSwap
        dataParam.setbGroupSwap(bGroupSwap);
        // set bLeftInternalSwap
        dataParam.setbLeftInternalSwap(bLeftInternalSwap);
        // set bRightInternalSwap
        dataParam.setbRightInternalSwap(bRightInternalSwap);
        // set bBit0AtHighBit
        dataParam.setbBit0AtHighBit(bBit0AtHighBit);
        // set enDataMode
        dataParam.setEnDataMode(enDataMode);
        // set enVb1ByteNum
        dataParam.setEnVb1ByteNum(enVb1ByteNum);
        // set enVb1Current
        dataParam.setEnVb1Current(enVb1Current);
        // set enVb1Emphasis
        dataParam.setEnVb1Emphasis(enVb1Emphasis);
        // set u32Vb1SpreadRatio
        dataParam.setU32Vb1SpreadRatio(u32Vb1SpreadRatio);
        // set enVb1SpreadFreq
        dataParam.setEnVb1SpreadFreq(enVb1SpreadFreq);
        // set stTiming60HzPixelClk
        dataParam.setStTiming60HzPixelClk(stTiming60HzPixelClk);
        // set stTiming60HzHtotal
        dataParam.setStTiming60HzHtotal(stTiming60HzHtotal);
        // set stTiming60HzVtotal
        dataParam.setStTiming60HzVtotal(stTiming60HzVtotal);
        // set stTiming50HzPixelClk
        dataParam.setStTiming50HzPixelClk(stTiming50HzPixelClk);
        // set stTiming50HzHtotal
        dataParam.setStTiming50HzHtotal(stTiming50HzHtotal);
        // set stTiming50HzVtotal
        dataParam.setStTiming50HzVtotal(stTiming50HzVtotal);
        // set stTiming48HzPixelClk
        dataParam.setStTiming48HzPixelClk(stTiming48HzPixelClk);
        // set stTiming48HzHtotal
        dataParam.setStTiming48HzHtotal(stTiming48HzHtotal);
        // set stTiming48HzVtotal
        dataParam.setStTiming48HzVtotal(stTiming48HzVtotal);
        // set u16Timing60HzHsyncFP
        dataParam.setU16Timing60HzHsyncFP(stTiming60HzHsyncFP);
        // set u16Timing50HzHsyncFP
        dataParam.setU16Timing50HzHsyncFP(stTiming50HzHsyncFP);
        // set u16Timing48HzHsyncFP
        dataParam.setU16Timing48HzHsyncFP(stTiming48HzHsyncFP);
        // set u16Timing60HzVsyncFP
        dataParam.setU16Timing60HzVsyncFP(stTiming60HzVsyncFP);
        // set u16Timing50HzVsyncFP
        dataParam.setU16Timing50HzVsyncFP(stTiming50HzVsyncFP);
        // set u16Timing48HzVsyncFP
        dataParam.setU16Timing48HzVsyncFP(stTiming48HzVsyncFP);
        // set u16HsyncWidth
        dataParam.setU16HsyncWidth(u16HsyncWidth);
        // set u16VsyncWidth
        dataParam.setU16VsyncWidth(u16VsyncWidth);
        // set bHSyncOutput
        dataParam.setbHSyncOutput(bHSyncOutput);
        // set bVSyncOutput
        dataParam.setbVSyncOutput(bVSyncOutput);
        // set bHSyncNegative
        dataParam.setbHSyncNegative(bHSyncNegative);
        // set bVSyncNegative
        dataParam.setbVSyncNegative(bVSyncNegative);
        // set bDeNegative
        dataParam.setbDeNegative(bDeNegative);
        // set bPwmPostive
        dataParam.setbPwmPostive(bPwmPostive);
        // set u32DimmingFreq60hz
        dataParam.setU32DimmingFreq60hz(u32DimmingFreq60hz);
        // set u32DimmingFreq50hz
        dataParam.setU32DimmingFreq50hz(u32DimmingFreq50hz);
        // set u32DimmingFreq48hz
        dataParam.setU32DimmingFreq48hz(u32DimmingFreq48hz);
        // set u32IntfSignalOnDelay
        dataParam.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
        // set u32BLOnDelay
        dataParam.setU32BLOnDelay(u32BLOnDelay);
        // set u32BLOffDelay
        dataParam.setU32BLOffDelay(u32BLOffDelay);
        // set u32IntfSignalOffDelay
        dataParam.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);

        // set u32PanelBackLightPwm
        dataParam.setU32PanelBackLightPwm(u32PanelBackLightPwm);

        // set u32BlPwmUserMin
        dataParam.setU32BlPwmUserMin(u32BlPwmUserMin);

        // set u32BlPwmUserMax
        dataParam.setU32BlPwmUserMax(u32BlPwmUserMax);

        // set enPanelFlipType
        dataParam.setEnPanelFlipType(flipType);

        // setEnPanelFixrateType
        dataParam.setEnPanelFixrateType(fixrateType);

        // The timing change type and step are stored for every series, unlike the two fields
        // below, which only V550 and V620 read.
        dataParam.setEnTimmingChangeType(timmingChangeType);

        dataParam.setU32ChangeStep(changeStep);

        // V550 and V620 read these two fields from text, as they are written for them. Other series
        // leave them as newly constructed.
        if (PanelView.isHi3751V550Series() || PanelView.isHi3751V620Series()) {
            dataParam.setBPnswap(importPanelValue.getbPnSwap().get(panelIndex));
            dataParam.setEnDefaultframerate(importPanelValue.getEnDefaultFrameRate().get(panelIndex));
        }

        return dataParam;
    }

    /**
     * Maps one panel of a parsed header file onto a DataParam, translating the header's field
     * names to DataParam's. The header's "other" timing and dimming values go into the 48 Hz
     * fields. u16 and u8 values go unchanged into u32 setters. Backlight min and max become the
     * user PWM limits, and the support-other-frame-rate bit becomes bSupport48Hz. Fields the
     * header file does not carry keep the defaults of a new DataParam.
     */
    public static DataParam genDataParamFromHeaderFile(PanelDataHeadFile panelDataHeadFile, int panelIndex) {
        DataParam dataParam = new DataParam();

        // The name is read and set first, and every later list must also have an entry at
        // panelIndex.
        String chName = panelDataHeadFile.getChName().get(panelIndex);
        dataParam.setChName(chName);

        int timing60HzPixelClk = panelDataHeadFile.getTiming60HzPixelClk().get(panelIndex);
        int timing60HzHtotal = panelDataHeadFile.getTiming60HzHtotal().get(panelIndex);
        int timing60HzVtotal = panelDataHeadFile.getTiming60HzVtotal().get(panelIndex);
        int timing60HzHsyncFP = panelDataHeadFile.getTiming60HzHsyncFP().get(panelIndex);
        int timing60HzVsyncFP = panelDataHeadFile.getTiming60HzVsyncFP().get(panelIndex);
        dataParam.setStTiming60HzPixelClk(timing60HzPixelClk);
        dataParam.setStTiming60HzHtotal(timing60HzHtotal);
        dataParam.setStTiming60HzVtotal(timing60HzVtotal);
        dataParam.setU16Timing60HzHsyncFP(timing60HzHsyncFP);
        dataParam.setU16Timing60HzVsyncFP(timing60HzVsyncFP);

        int timing50HzPixelClk = panelDataHeadFile.getTiming50HzPixelClk().get(panelIndex);
        int timing50HzHtotal = panelDataHeadFile.getTiming50HzHtotal().get(panelIndex);
        int timing50HzVtotal = panelDataHeadFile.getTiming50HzVtotal().get(panelIndex);
        int timing50HzHsyncFP = panelDataHeadFile.getTiming50HzHsyncFP().get(panelIndex);
        int timing50HzVsyncFP = panelDataHeadFile.getTiming50HzVsyncFP().get(panelIndex);
        dataParam.setStTiming50HzPixelClk(timing50HzPixelClk);
        dataParam.setStTiming50HzHtotal(timing50HzHtotal);
        dataParam.setStTiming50HzVtotal(timing50HzVtotal);
        dataParam.setU16Timing50HzHsyncFP(timing50HzHsyncFP);
        dataParam.setU16Timing50HzVsyncFP(timing50HzVsyncFP);

        int timingOtherPixelClk = panelDataHeadFile.getTimingOtherPixelClk().get(panelIndex);
        int timingOtherHtotal = panelDataHeadFile.getTimingOtherHtotal().get(panelIndex);
        int timingOtherVtotal = panelDataHeadFile.getTimingOtherVtotal().get(panelIndex);
        int timingOtherHsyncFP = panelDataHeadFile.getTimingOtherHsyncFP().get(panelIndex);
        int timingOtherVsyncFP = panelDataHeadFile.getTimingOtherVsyncFP().get(panelIndex);
        // The other-rate timing is stored in the 48 Hz slots.
        dataParam.setStTiming48HzPixelClk(timingOtherPixelClk);
        dataParam.setStTiming48HzHtotal(timingOtherHtotal);
        dataParam.setStTiming48HzVtotal(timingOtherVtotal);
        dataParam.setU16Timing48HzHsyncFP(timingOtherHsyncFP);
        dataParam.setU16Timing48HzVsyncFP(timingOtherVsyncFP);

        int enFixRateType = panelDataHeadFile.getEnFixRateType().get(panelIndex);
        int u16PanelWidth = panelDataHeadFile.getU16PanelWidth().get(panelIndex);
        int u16PanelHeight = panelDataHeadFile.getU16PanelHeight().get(panelIndex);
        int u16HsyncWidth = panelDataHeadFile.getU16HsyncWidth().get(panelIndex);
        int u16VsyncWidth = panelDataHeadFile.getU16VsyncWidth().get(panelIndex);

        dataParam.setEnPanelFixrateType(enFixRateType);
        // Width and height are read as u16 and stored through the u32 setters; values up to 65535
        // pass through unchanged.
        dataParam.setU32PanelWidth(u16PanelWidth);
        dataParam.setU32Panelheight(u16PanelHeight);
        dataParam.setU16HsyncWidth(u16HsyncWidth);
        dataParam.setU16VsyncWidth(u16VsyncWidth);

        int u16DimmingFreq60hz = panelDataHeadFile.getU16DimmingFreq60hz().get(panelIndex);
        int u16DimmingFreq50hz = panelDataHeadFile.getU16DimmingFreq50hz().get(panelIndex);
        int u16DimmingFreqOther = panelDataHeadFile.getU16DimmingFreqOther().get(panelIndex);
        dataParam.setU32DimmingFreq60hz(u16DimmingFreq60hz);
        dataParam.setU32DimmingFreq50hz(u16DimmingFreq50hz);
        // The other-rate dimming frequency also goes to the 48 Hz field.
        dataParam.setU32DimmingFreq48hz(u16DimmingFreqOther);

        int u16TimingChangeStep = panelDataHeadFile.getU16TimingChangeStep().get(panelIndex);
        int u8TimChangeType = panelDataHeadFile.getU8TimChangeType().get(panelIndex);
        int u8SpreadFreq = panelDataHeadFile.getU8SpreadFreq().get(panelIndex);
        int u8SpreadRatio = panelDataHeadFile.getU8SpreadRatio().get(panelIndex);
        int u8DrvCurrent = panelDataHeadFile.getU8DrvCurrent().get(panelIndex);
        int u8ComVoltage = panelDataHeadFile.getU8ComVoltage().get(panelIndex);

        // Timing change values and the LVDS spread, current and voltage values map one to one onto
        // the setters. No conversion method is called here, unlike in genM5DataParamFromTxt.
        dataParam.setEnTimmingChangeType(u8TimChangeType);
        dataParam.setU32ChangeStep(u16TimingChangeStep);
        dataParam.setEnLvdsSpreadFreq(u8SpreadFreq);
        dataParam.setU32LvdsSpreadRatio(u8SpreadRatio);
        dataParam.setEnLvdsDrvCurrent(u8DrvCurrent);
        dataParam.setEnLvdsComVoltage(u8ComVoltage);

        int u8BackLightMin = panelDataHeadFile.getU8BackLightMin().get(panelIndex);
        int u8BackLightMax = panelDataHeadFile.getU8BackLightMax().get(panelIndex);
        // The u8 backlight limits become the user PWM minimum and maximum, with no scaling.
        dataParam.setU32BlPwmUserMin(u8BackLightMin);
        dataParam.setU32BlPwmUserMax(u8BackLightMax);

        int bit1PwmPostive = panelDataHeadFile.getBit1PwmPostive().get(panelIndex);
        int bit1SupportOtherFrmRate = panelDataHeadFile.getBit1SupportOtherFrmRate().get(panelIndex);
        int bit2Flip = panelDataHeadFile.getBit2Flip().get(panelIndex);
        int bit6Reserved = panelDataHeadFile.getBit6Reserved().get(panelIndex);

        dataParam.setbPwmPostive(bit1PwmPostive);
        // The support-other-frame-rate bit is stored as bSupport48Hz, and the flip bits become the
        // panel flip type.
        dataParam.setbSupport48Hz(bit1SupportOtherFrmRate);
        dataParam.setEnPanelFlipType(bit2Flip);
        dataParam.setBit6Reserved(bit6Reserved);

        int enPanelIntfType = panelDataHeadFile.getEnPanelIntfType().get(panelIndex);
        int enLvdsFmt = panelDataHeadFile.getEnLvdsFmt().get(panelIndex);
        int enBitWidth = panelDataHeadFile.getEnBitWidth().get(panelIndex);
        int enLinkType = panelDataHeadFile.getEnLinkType().get(panelIndex);

        dataParam.setEnIntfType(enPanelIntfType);
        dataParam.setEnLvdsFmt(enLvdsFmt);
        dataParam.setEnPanelBitWidth(enBitWidth);
        dataParam.setEnPanelLinkType(enLinkType);

        int u16IntfSignalOnDelay = panelDataHeadFile.getU16IntfSignalOnDelay().get(panelIndex);
        int u16BlOnDelay = panelDataHeadFile.getU16BlOnDelay().get(panelIndex);
        int u16BlOffDelay = panelDataHeadFile.getU16BlOffDelay().get(panelIndex);
        int u16IntfSignalOffDelay = panelDataHeadFile.getU16IntfSignalOffDelay().get(panelIndex);

        dataParam.setU32IntfSignalOnDelay(u16IntfSignalOnDelay);
        dataParam.setU32BLOnDelay(u16BlOnDelay);
        dataParam.setU32BLOffDelay(u16BlOffDelay);
        dataParam.setU32IntfSignalOffDelay(u16IntfSignalOffDelay);

        int bit1LvdsLinkSwap = panelDataHeadFile.getBit1LvdsLinkSwap().get(panelIndex);
        int bit1HSyncOutput = panelDataHeadFile.getBit1HSyncOutput().get(panelIndex);
        int bit1VSyncOutput = panelDataHeadFile.getBit1VSyncOutput().get(panelIndex);
        int bit1HSyncNegative = panelDataHeadFile.getBit1HSyncNegative().get(panelIndex);
        int bit1VSyncNegative = panelDataHeadFile.getBit1VSyncNegative().get(panelIndex);
        int bit1DeNegative = panelDataHeadFile.getBit1DeNegative().get(panelIndex);

        // The LVDS link-swap bit has its own setter. The sync and DE bits go into the same setters
        // the text import uses.
        dataParam.setBit1LvdsLinkSwap(bit1LvdsLinkSwap);
        dataParam.setbHSyncOutput(bit1HSyncOutput);
        dataParam.setbVSyncOutput(bit1VSyncOutput);
        dataParam.setbHSyncNegative(bit1HSyncNegative);
        dataParam.setbVSyncNegative(bit1VSyncNegative);
        dataParam.setbDeNegative(bit1DeNegative);

        int bit1PnSwap = panelDataHeadFile.getBit1PnSwap().get(panelIndex);
        int bit1Reserved = panelDataHeadFile.getBit1Reserved().get(panelIndex);
        int u8Reserved = panelDataHeadFile.getU8Reserved().get(panelIndex);

        // The PN-swap bit and both reserved values are stored as read.
        dataParam.setBit1PnSwap(bit1PnSwap);
        dataParam.setBit1Reserved(bit1Reserved);
        dataParam.setU8Reserved(u8Reserved);

        return dataParam;
    }

    /**
     * Builds one M5DataParam from column panelIndex of the M5 text loader's lists. Most values are
     * stored as read. Interface type, VbO byte count and the three spread-frequency values first
     * pass through the param's own conversion methods. Division type is the only optional field,
     * and any failure while reading it is ignored.
     */
    public static M5DataParam genM5DataParamFromTxt(PanelDataTxtFile importPanelValue, int panelIndex) {

        M5DataParam m5DataParam = new M5DataParam();

        String chName = importPanelValue.getName().get(panelIndex);
        int u32PanelWidth = importPanelValue.getPanelWidth().get(panelIndex);
        int u32Panelheight = importPanelValue.getPanelheight().get(panelIndex);
        int u32FrameRateMax = importPanelValue.getFrameRateMax().get(panelIndex);
        int bSupport48Hz = importPanelValue.getSupport48Hz().get(panelIndex);
        int en3DType = importPanelValue.getKey3DType().get(panelIndex);

        int enIntfType = importPanelValue.getIntfType().get(panelIndex);
        // The conversion is called on the freshly created param before any of its fields are set,
        // and only the converted value is kept.
        enIntfType = m5DataParam.transEnIntfTypeFromBin(enIntfType);
        int enPanelBitWidth = importPanelValue.getPanelBitWidth().get(panelIndex);

        int bGroupSwap = importPanelValue.getGroupSwap().get(panelIndex);
        int bLeftInternalSwap = importPanelValue.getLeftInternalSwap().get(panelIndex);
        int bRightInternalSwap = importPanelValue.getRightInternalSwap().get(panelIndex);
        int bBit0AtHighBit = importPanelValue.getBit0AtHighBit().get(panelIndex);

        int enDataMode = importPanelValue.getDataMode().get(panelIndex);
        int enVb1ByteNum = importPanelValue.getVb1ByteNum().get(panelIndex);
        // The byte count is converted the same way, and the raw text value is discarded.
        enVb1ByteNum = m5DataParam.transEnVboByteNumFromBin(enVb1ByteNum);
        // The text's VB1 current value is stored later as the VbO swing.
        int enVb1Current = importPanelValue.getVb1Current().get(panelIndex);
        int enVb1Emphasis = importPanelValue.getVb1Emphasis().get(panelIndex);
        int u32Vb1SpreadRatio = importPanelValue.getVb1SpreadRatio().get(panelIndex);
        int enVb1SpreadFreq = importPanelValue.getVb1SpreadFreq().get(panelIndex);
        // Each spread-frequency value (VbO, MLVDS, P2P) is converted right after it is read. The
        // spread ratios next to them are stored unconverted.
        enVb1SpreadFreq = m5DataParam.transEnVboSpreadFreqFromBin(enVb1SpreadFreq);

        int panelLaneType = importPanelValue.getPanelLaneType().get(panelIndex);
        int enPortMode = importPanelValue.getEnPortMode().get(panelIndex);

        int enMlvdsEmphasis = importPanelValue.getEnMlvdsEmphasis().get(panelIndex);
        int enMLvdsSwing = importPanelValue.getEnMLvdsSwing().get(panelIndex);
        int enMLvdsComVoltage = importPanelValue.getEnMLvdsComVoltage().get(panelIndex);
        int u32MLvdsSpreadRatio = importPanelValue.getU32MLvdsSpreadRatio().get(panelIndex);
        int enMLvdsSpreadFreq = importPanelValue.getEnMLvdsSpreadFreq().get(panelIndex);
        enMLvdsSpreadFreq = m5DataParam.transEnMLvdsSpreadFreqFromBin(enMLvdsSpreadFreq);

        int enP2pMode = importPanelValue.getEnP2pMode().get(panelIndex);
        int bP2pDataSwap = importPanelValue.getbP2pDataSwap().get(panelIndex);
        int bP2pPolInv = importPanelValue.getbP2pPolInv().get(panelIndex);
        int u32P2pSdlockDelay = importPanelValue.getU32P2pSdlockDelay().get(panelIndex);
        int enP2pPortMode = importPanelValue.getEnP2pPortMode().get(panelIndex);
        int enP2pPairMode = importPanelValue.getEnP2pPairMode().get(panelIndex);
        int u32P2pSpreadRatio = importPanelValue.getU32P2pSpreadRatio().get(panelIndex);
        int enP2pSpreadFreq = importPanelValue.getEnP2pSpreadFreq().get(panelIndex);
        enP2pSpreadFreq = m5DataParam.transEnP2pSpreadFreqFromBin(enP2pSpreadFreq);

        int enBlankTbkType = importPanelValue.getEnBlankTbkType().get(panelIndex);
        int enEncoderType = importPanelValue.getEnEncoderType().get(panelIndex);
        int enScrambleType = importPanelValue.getEnScrambleType().get(panelIndex);
        int u32SettingPos = importPanelValue.getU32SettingPos().get(panelIndex);
        int u32SettingRefreshRate = importPanelValue.getU32SettingRefreshRate().get(panelIndex);
        int u32PowerSettingNum = importPanelValue.getU32PowerSettingNum().get(panelIndex);
        int enSettingByte = importPanelValue.getEnSettingByte().get(panelIndex);
        int u32PGammaNum = importPanelValue.getU32PGammaNum().get(panelIndex);
        int u32ScrambleCtrl = importPanelValue.getU32ScrambleCtrl().get(panelIndex);
        int u32ScrambleRstCnt = importPanelValue.getU32ScrambleRstCnt().get(panelIndex);
        int bOutput24Port = importPanelValue.getbOutput24Port().get(panelIndex);
        int enStageClk = importPanelValue.getEnStageClk().get(panelIndex);
        int enRlcSel = importPanelValue.getEnRlcSel().get(panelIndex);

        int stTiming60HzPixelClk = importPanelValue.getTiming60HzU32PixelClk().get(panelIndex);
        int stTiming60HzHtotal = importPanelValue.getTiming60HzU32Htotal().get(panelIndex);
        int stTiming60HzVtotal = importPanelValue.getTiming60HzU32Vtotal().get(panelIndex);
        int stTiming50HzPixelClk = importPanelValue.getTiming50HzU32PixelClk().get(panelIndex);
        int stTiming50HzHtotal = importPanelValue.getTiming50HzU32Htotal().get(panelIndex);
        int stTiming50HzVtotal = importPanelValue.getTiming50HzU32Vtotal().get(panelIndex);
        int stTiming48HzPixelClk = importPanelValue.getTiming48HzU32PixelClk().get(panelIndex);
        int stTiming48HzHtotal = importPanelValue.getTiming48HzU32Htotal().get(panelIndex);
        int stTiming48HzVtotal = importPanelValue.getTiming48HzU32Vtotal().get(panelIndex);
        int stTiming60HzHsyncFP = importPanelValue.getTiming60HzHsyncFP().get(panelIndex);
        int stTiming50HzHsyncFP = importPanelValue.getTiming50HzHsyncFP().get(panelIndex);
        int stTiming48HzHsyncFP = importPanelValue.getTiming48HzHsyncFP().get(panelIndex);
        int stTiming60HzVsyncFP = importPanelValue.getTiming60HzVsyncFP().get(panelIndex);
        int stTiming50HzVsyncFP = importPanelValue.getTiming50HzVsyncFP().get(panelIndex);
        int stTiming48HzVsyncFP = importPanelValue.getTiming48HzVsyncFP().get(panelIndex);
        // The widths use the same text keys as the standard builder but go into the M5 u32 width
        // setters.
        int u32HsyncWidth = importPanelValue.getHsyncWidth().get(panelIndex);
        int u32VsyncWidth = importPanelValue.getVsyncWidth().get(panelIndex);
        int bHSyncNegative = importPanelValue.gethSyncNegative().get(panelIndex);
        int bVSyncNegative = importPanelValue.getvSyncNegative().get(panelIndex);
        int bDeNegative = importPanelValue.getDeNegative().get(panelIndex);

        int u32IntfSignalOnDelay = importPanelValue.getIntfSignalOnDelay().get(panelIndex);
        int u32BLOnDelay = importPanelValue.getbLOnDelay().get(panelIndex);
        int u32BLOffDelay = importPanelValue.getbLOffDelay().get(panelIndex);
        int u32IntfSignalOffDelay = importPanelValue.getIntfSignalOffDelay().get(panelIndex);

        int bLocalDimmingSupport = importPanelValue.getbLocalDimmingSupport().get(panelIndex);
        int horAreaNum = importPanelValue.getHorAreaNum().get(panelIndex);
        int verAreaNum = importPanelValue.getVerAreaNum().get(panelIndex);

        int enOdMode = importPanelValue.getEnOdMode().get(panelIndex);
        int enRgbwMode = importPanelValue.getEnRgbwMode().get(panelIndex);
        int enDemuraMode = importPanelValue.getEnDemuraMode().get(panelIndex);

        m5DataParam.setChName(chName);

        m5DataParam.setU32PanelWidth(u32PanelWidth);
        m5DataParam.setU32PanelHeight(u32Panelheight);
        m5DataParam.setU32FrameRateMax(u32FrameRateMax);

        // set bsupport48HZ
        m5DataParam.setbSupport48Hz(bSupport48Hz);
        // set en3DType
        m5DataParam.setEn3DType(en3DType);
        // The LCD type is read and stored in one step, with no local copy, so a missing entry
        // throws at this point.
        m5DataParam.setEnLcdType(importPanelValue.getEnLcdType().get(panelIndex));

        // set enIntfType
        m5DataParam.setEnIntfType(enIntfType);
        // set enPanelBitWidth
        m5DataParam.setEnPanelBitWidth(enPanelBitWidth);
        // set bGroupSwap
        m5DataParam.setbGroupSwap(bGroupSwap);
        // set bLeftInternalSwap
        m5DataParam.setbLeftInternalSwap(bLeftInternalSwap);
        // set bRightInternalSwap
        m5DataParam.setbRightInternalSwap(bRightInternalSwap);
        // set bBit0AtHighBit
        m5DataParam.setbBit0AtHighBit(bBit0AtHighBit);
        // set enDataMode
        m5DataParam.setEnDataMode(enDataMode);
        // set enVboByteNum
        m5DataParam.setEnVboByteNum(enVb1ByteNum);
        // set enVboSwing
        m5DataParam.setEnVboSwing(enVb1Current);
        // set enVboEmphasis
        m5DataParam.setEnVboEmphasis(enVb1Emphasis);
        // set u32VboSpreadRatio
        m5DataParam.setU32VboSpreadRatio(u32Vb1SpreadRatio);
        // set enVboSpreadFreq
        m5DataParam.setEnVboSpreadFreq(enVb1SpreadFreq);

        // set enPanelLaneType
        m5DataParam.setEnPanelLaneType(panelLaneType);
        // set enPortMode
        m5DataParam.setEnPortMode(enPortMode);
        // set enMlvdsEmphasis
        m5DataParam.setEnMlvdsEmphasis(enMlvdsEmphasis);
        // set enMlvdsSwing
        m5DataParam.setEnMLvdsSwing(enMLvdsSwing);
        // The MLVDS voltage, the already converted spread frequency and the spread ratio are
        // stored here, along with the P2P mode.
        m5DataParam.setEnMLvdsComVoltage(enMLvdsComVoltage);
        m5DataParam.setEnMLvdsSpreadFreq(enMLvdsSpreadFreq);
        m5DataParam.setU32MLvdsSpreadRatio(u32MLvdsSpreadRatio);
        m5DataParam.setEnP2pMode(enP2pMode);

        // set bP2pDataSwap
        m5DataParam.setbP2pDataSwap(bP2pDataSwap);
        // set bP2pPolInv
        m5DataParam.setbP2pPolInv(bP2pPolInv);
        // set u32P2pSdlockDelay
        m5DataParam.setU32P2pSdlockDelay(u32P2pSdlockDelay);
        // set enP2pPortMode
        m5DataParam.setEnP2pPortMode(enP2pPortMode);
        // set enP2pPairMode
        m5DataParam.setEnP2pPairMode(enP2pPairMode);
        // set u32P2pSpreadRatio
        m5DataParam.setU32P2pSpreadRatio(u32P2pSpreadRatio);
        // set enP2pSpreadFreq
        m5DataParam.setEnP2pSpreadFreq(enP2pSpreadFreq);

        // set enBlankTbkType
        m5DataParam.setEnBlankTbkType(enBlankTbkType);
        // set enEncoderType
        m5DataParam.setEnEncoderType(enEncoderType);
        // set enScrambleType
        m5DataParam.setEnScrambleType(enScrambleType);
        // set u32SettingPos
        m5DataParam.setU32SettingPos(u32SettingPos);
        // set u32SettingRefreshRate
        m5DataParam.setU32SettingRefreshRate(u32SettingRefreshRate);
        // set u32PowerSettingNum
        m5DataParam.setU32PowerSettingNum(u32PowerSettingNum);
        // set enSettingByte
        m5DataParam.setEnSettingByte(enSettingByte);
        // set u32PGammaNum
        m5DataParam.setU32PGammaNum(u32PGammaNum);

        // set u32ScrambleCtrl
        m5DataParam.setU32ScrambleCtrl(u32ScrambleCtrl);
        // set u32ScrambleRstCnt
        m5DataParam.setU32ScrambleRstCnt(u32ScrambleRstCnt);
        // set 24Dot
        m5DataParam.setbOutput24Port(bOutput24Port);
        // set stageClk
        m5DataParam.setEnStageClk(enStageClk);
        // set rlcsel
        m5DataParam.setEnRlcSel(enRlcSel);

        // set stTiming60HzPixelClk
        m5DataParam.setStTiming60HzPixelClk(stTiming60HzPixelClk);
        // set stTiming60HzHtotal
        m5DataParam.setStTiming60HzHtotal(stTiming60HzHtotal);
        // set stTiming60HzVtotal
        m5DataParam.setStTiming60HzVtotal(stTiming60HzVtotal);
        // The 50 Hz and 48 Hz clocks and totals are stored as read, like the 60 Hz set.
        m5DataParam.setStTiming50HzPixelClk(stTiming50HzPixelClk);
        m5DataParam.setStTiming50HzHtotal(stTiming50HzHtotal);
        m5DataParam.setStTiming50HzVtotal(stTiming50HzVtotal);
        m5DataParam.setStTiming48HzPixelClk(stTiming48HzPixelClk);
        m5DataParam.setStTiming48HzHtotal(stTiming48HzHtotal);
        m5DataParam.setStTiming48HzVtotal(stTiming48HzVtotal);
        // set sync front porches
        m5DataParam.setU16Timing60HzHsyncFP(stTiming60HzHsyncFP);
        m5DataParam.setU16Timing50HzHsyncFP(stTiming50HzHsyncFP);
        m5DataParam.setU16Timing48HzHsyncFP(stTiming48HzHsyncFP);
        m5DataParam.setU16Timing60HzVsyncFP(stTiming60HzVsyncFP);
        m5DataParam.setU16Timing50HzVsyncFP(stTiming50HzVsyncFP);
        m5DataParam.setU16Timing48HzVsyncFP(stTiming48HzVsyncFP);
        // set u32HsyncWidth
        m5DataParam.setU32HsyncWidth(u32HsyncWidth);
        // set u32VsyncWidth
        m5DataParam.setU32VsyncWidth(u32VsyncWidth);

        // set bHSyncNegative
        m5DataParam.setbHSyncNegative(bHSyncNegative);
        // set bVSyncNegative
        m5DataParam.setbVSyncNegative(bVSyncNegative);
        // set bDeNegative
        m5DataParam.setbDeNegative(bDeNegative);
        // set u32IntfSignalOnDelay
        m5DataParam.setU32IntfSignalOnDelay(u32IntfSignalOnDelay);
        // set u32BLOnDelay
        m5DataParam.setU32BLOnDelay(u32BLOnDelay);
        // set u32BLOffDelay
        m5DataParam.setU32BLOffDelay(u32BLOffDelay);
        // set u32IntfSignalOffDelay
        m5DataParam.setU32IntfSignalOffDelay(u32IntfSignalOffDelay);

        // set bLocalDimmingSupport
        m5DataParam.setbLocalDimmingSupport(bLocalDimmingSupport);

        // set HorAreaNum
        m5DataParam.setU8HorAreaNum(horAreaNum);
        // set VerAreaNum
        m5DataParam.setU8VerAreaNum(verAreaNum);

        // set enOdMode
        m5DataParam.setEnOdMode(enOdMode);

        // RGBW mode is stored as read, with no conversion.
        m5DataParam.setEnRgbwMode(enRgbwMode);

        // set enDemuraMode
        m5DataParam.setEnDemuraMode(enDemuraMode);

        // A null division-type list skips this field. Any exception while reading it, such as a
        // short list or a null entry, is swallowed, and the param keeps its default.
        if (importPanelValue.getDivisionType() != null) {
            try {
                int enDivisionType = importPanelValue.getDivisionType().get(panelIndex);
                m5DataParam.setEnDivisionType(enDivisionType);
            } catch (Exception e) {
            }
        }

        return m5DataParam;
    }

    /**
     * Opens a board connection through jniMakeBin. When isSerial is true it opens a serial link
     * with the port name plus SerialParam's timeout, baud rate, data bits, stop bits, parity and
     * flow control; otherwise it opens a network connection to ip on NetParam's port. A -1 result
     * returns an error carrying jniMakeBin's error text, and any other value counts as success.
     * isSerial is a Boolean, so passing null throws NullPointerException on unboxing.
     */
    public IStatus createConnect(Boolean isSerial, String portName, String ip) {
        int result = 0;

        if (isSerial) {
            // SerialParam is built from the port name alone and supplies every other line setting.
            SerialParam serialParam = new SerialParam(portName);
            result = jniMakeBin.startSerialConnection(serialParam.getPortName(), serialParam.getTimeout(),
                    serialParam.getBaudRate(), serialParam.getDataBits(), serialParam.getStopBits(),
                    serialParam.getParity(), serialParam.getFlowControl());
        } else {
            // The NetParam, held in a variable named serialParam, is built from ip and supplies
            // the port.
            NetParam serialParam = new NetParam(ip);
            result = jniMakeBin.startNetConnection(serialParam.getIp(), serialParam.getPort());
        }

        if (result == -1) {
            String errorInfo = jniMakeBin.getStrError();
            return StatusUtility.error(errorInfo);
        }

        return Status.OK_STATUS;
    }

    /**
     * Ends the connection through the instance's jniMakeBin. -1 maps to an error with its error
     * text, and anything else maps to OK.
     */
    public IStatus closeConnect() {
        int result = 0;
        result = jniMakeBin.endConnection();

        if (result == -1) {
            String errorInfo = jniMakeBin.getStrError();
            return StatusUtility.error(errorInfo);
        }

        return Status.OK_STATUS;
    }

    /**
     * Sends one panel's DataParam from the BaseParam array through the same jniMakeBin that
     * createConnect uses. The index must be non-negative: an index at or past the array length
     * returns an error before anything is sent, while a negative one throws
     * ArrayIndexOutOfBoundsException. The series chain here also covers Hi3731, checked between
     * V620 and V550.
     */
    public IStatus writePanelDataToBoard(int panelIndex) {
        DataParam[] dataParamArray = ((BaseParam) paramObj).getDataParamArray();
        if (panelIndex >= dataParamArray.length) {
            return StatusUtility.error("Panel index exceeds the length of the entire array.");
        }
        DataParam dataParam = dataParamArray[panelIndex];
        String chipSerie = null;
        if (PanelView.isHi3751V620Series()) {
        	chipSerie = ChipSeries.V620.name();
        } else if (PanelView.isHi3731V100Series()) {
        	// Hi3731V100
        	chipSerie = ChipSeries.Hi3731.name();
        } else if (PanelView.isHi3751V550Series()) {
    		chipSerie = ChipSeries.V550.name();
    	} else {
    		chipSerie = ChipSeries.V600.name();
        }

        // -1 means failure, and the message comes from jniMakeBin's error text.
        int result = jniMakeBin.writePanelDataToBoard(dataParam, chipSerie);

        if (result == -1) {
            String errorInfo = jniMakeBin.getStrError();
            return StatusUtility.error(errorInfo);
        }

        return Status.OK_STATUS;
    }

    /**
     * Reads panel data from the board into a fresh DataParam and carries over editor-held fields
     * from the panel at panelIndex. It then swaps the new object into that PanelItem and refreshes
     * the table and, when given, the single-panel view. panelIndex indexes the shared list and
     * must be valid, or get throws. A -1 read result returns the board error before the list is
     * touched.
     */
    public IStatus readPanelDataFromBoard(PubParamComposite pubParamComposite, SinglePanelComposite singlePanelComposite,
            int panelIndex) {
        // Every branch overwrites the initial V600 value. The order V620, Hi3731, V550, V600
        // matches writePanelDataToBoard, so reads and writes use the same series name.
        String chipSerie = ChipSeries.V600.name();

        if (PanelView.isHi3751V620Series()) {
            chipSerie = ChipSeries.V620.name();
        } else if (PanelView.isHi3731V100Series()) {
            // Hi3731V100
            chipSerie = ChipSeries.Hi3731.name();
        } else if (PanelView.isHi3751V550Series()) {
            chipSerie = ChipSeries.V550.name();
        } else {
            chipSerie = ChipSeries.V600.name();
        }
        // A new object receives the board data, so the panel's existing DataParam is unchanged if
        // the read fails.
        DataParam dataParam = new DataParam();

        int result = jniMakeBin.readPanelDataFromBoard(dataParam, chipSerie);
        if (result == -1) {
            String errorInfo = jniMakeBin.getStrError();
            return StatusUtility.error(errorInfo);
        }

        ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();
        PanelItem panelItem = panelItemList.get(panelIndex);

        DataParam oldDataParam = panelItem.getDataParm();

        // Runs before setDataParm, so the carried-over fields are already in place when the item
        // switches objects. It fails only when the item's current data is null, since the fresh
        // object never is.
        if (!copyForNotSupDebug(dataParam, oldDataParam)) {
            return StatusUtility.error("Failed to save the advanced parameters and other parameters.");
        }

        panelItem.setDataParm(dataParam);

        // The new object is marked selected. The replaced DataParam is dropped from the item
        // without its flag being changed.
        dataParam.setSelected(true);

        // The row name follows the name read from the board.
        panelItem.setPanelName(dataParam.getChName());

        // Setting the same list as input makes the viewer rebuild its rows before the row at
        // panelIndex is selected on the underlying table.
        pubParamComposite.getTableViewer().setInput(panelItemList);

        pubParamComposite.getTableViewer().getTable().setSelection(panelIndex);
        // Without a single-panel composite, only the table is updated.
        if (singlePanelComposite != null) {
            pubParamComposite.updateSingleParamComposite(singlePanelComposite, dataParam);
            singlePanelComposite.update();
            singlePanelComposite.redraw();
        }

        pubParamComposite.getTableViewer().refresh();
        return Status.OK_STATUS;
    }

    /**
     * Copies the fields listed below onto the board-read dataParam, taking them from the object it
     * replaces, so editor values survive a board read. For V620 and V550 it copies the I2C, GPIO,
     * local-dimming, protocol and custom arrays; for every series it copies the PQ bin path and
     * the three backlight PWM values. Returns false only when either argument is null, and true
     * otherwise.
     */
    private boolean copyForNotSupDebug(DataParam dataParam, DataParam oldDataParam) {

        if (dataParam == null || oldDataParam == null) {
            return false;
        }

        // V620 and V550 only
        if (PanelView.isHi3751V620Series() || PanelView.isHi3751V550Series()) {
            dataParam.setSendI2c(oldDataParam.getSendI2c());
            dataParam.setI2cCmdNum(oldDataParam.getI2cCmdNum());
            dataParam.setI2cCmdLen(oldDataParam.getI2cCmdLen());
            dataParam.setTconToi2cDelay(oldDataParam.getTconToi2cDelay());
            dataParam.setI2cItervalDelay(oldDataParam.getI2cItervalDelay());
            dataParam.setI2cDataArray(oldDataParam.getI2cDataArray());

            dataParam.setPullGpio(oldDataParam.getPullGpio());
            dataParam.setGpioNum(oldDataParam.getGpioNum());
            dataParam.setGpioDataArray(oldDataParam.getGpioDataArray());
            dataParam.setGpioDataSingleArray(oldDataParam.getGpioDataSingleArray());

            dataParam.setLocaldimingSupport(oldDataParam.getLocaldimingSupport());
            dataParam.setMatrixNum(oldDataParam.getMatrixNum());
            dataParam.setLdmActNumArray(oldDataParam.getLdmActNumArray(false));
            dataParam.setLdmActNumSingleArray(oldDataParam.getLdmActNumSingleArray());

            dataParam.setCheckSumInHead(oldDataParam.getCheckSumInHead());
            dataParam.setCheckSumPos(oldDataParam.getCheckSumPos());
            dataParam.setProtHeadLength(oldDataParam.getProtHeadLength());
            dataParam.setProtTailLength(oldDataParam.getProtTailLength());
            dataParam.setProtHeadDataArray(oldDataParam.getProtHeadDataArray());
            dataParam.setProtTailDataArray(oldDataParam.getProtTailDataArray());

            dataParam.setCustomDataArray(oldDataParam.getCustomDataArray());
        }

        // These four fields are copied for every series, not just V620 and V550.
        dataParam.setcPqBinPath(oldDataParam.getcPqBinPath());

        dataParam.setU32BlPwmUserMax(oldDataParam.getU32BlPwmUserMax());
        dataParam.setU32BlPwmUserMin(oldDataParam.getU32BlPwmUserMin());
        dataParam.setU32PanelBackLightPwm(oldDataParam.getU32PanelBackLightPwm());

        return true;
    }

    /**
     * Writes a header file for the whole data array through
     * PanelDataHeadFile.createHeaderFileForHi3731. The header param is only checked for null and
     * is not passed to the writer. A false result from the writer maps to the create-failed error.
     */
    public IStatus createPanelDataHeadFile(String fileName) {
        HeaderParam headerParam = ((BaseParam) paramObj).getHeaderParam();
        DataParam[] dataParamArray = ((BaseParam) paramObj).getDataParamArray();
        if (dataParamArray == null || headerParam == null) {
            return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
        }
        boolean result = PanelDataHeadFile.createHeaderFileForHi3731(fileName, dataParamArray);
        if (!result) {
            return StatusUtility.error(Messages.PrepareSetting_Create_Failed);
        }

        return Status.OK_STATUS;
    }

}
