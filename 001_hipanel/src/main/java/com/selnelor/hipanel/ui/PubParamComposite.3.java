package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.WidgetParam;
import com.selnelor.hipanel.preferences.HiPanelPreferences;
import com.selnelor.hipanel.ui.action.DoubleClickCellModifier;
import com.selnelor.hipanel.utility.UiUtility;
import com.selnelor.hipanel.views.PanelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class PubParamComposite extends AbstractBaseComposite {

	private static final String[] COLUMNS = { "Index", "PanelName" };

	private TableViewer             tableViewer;
	private Button                  btnMoveup;
	private Button                  btnMoveDown;
	private ArrayList<PanelItem>    panelItemList = BaseParam.getPanelItemList();
	private PanelComposite          panelComposite;
	private IStructuredSelection    lastSelection;
	//used for select item changed
	private WidgetParam widgetParam;
	private boolean autoWrite;
	public boolean    readOrWritebusy = false;

	private static class ViewerContentProvider implements IStructuredContentProvider
	{
		@Override
		public void dispose()
		{
		}

		@Override
		public void inputChanged( Viewer viewer, Object oldInput, Object newInput )
		{
		}

		@SuppressWarnings( "unchecked" )
		@Override
		public Object[] getElements( Object element )
		{
			// Any input that is not a List shows an empty table.
			if ( element instanceof List<?> )
			{
				return ( (List<PanelItem>) element ).toArray();
			}
			return new Object[0];
		}
	}

	private static class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		@Override
		public Image getColumnImage( Object element, int columnIndex )
		{
			return null;
		}

		@Override
		public String getColumnText( Object element, int columnIndex )
		{
			if ( element instanceof PanelItem )
			{
				PanelItem item = (PanelItem) element;
				switch ( columnIndex )
				{
					case 0:
						return String.valueOf( item.getIndex() );
					case 1:
						return item.getPanelName();
					default:
						break;
				}
			}
			// Elements that are not panel items, and unknown columns, show empty text.
			return "";
		}
	}

	private void createItemTable( Composite parent )
	{
		final Composite control = new Composite( parent, SWT.BORDER );
		control.setLayoutData( new GridData( GridData.FILL_BOTH ) );

		final TableColumnLayout tcl = new TableColumnLayout();
		control.setLayout( tcl );
		tableViewer = new TableViewer( control, SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.RADIO );

		final Table table = tableViewer.getTable();
		table.setHeaderVisible( true );
		table.setLinesVisible( true );
		table.addListener( SWT.PaintItem, new Listener()
		{
			@Override
			public void handleEvent( Event event )
			{
				UiUtility.handlePaintTableItem( event );
			}
		} );

		final TableLayout tLayout = new TableLayout();
		table.setLayout( tLayout );

		int minColIndexWeidth = 45;
		final TableColumn colIndex = new TableColumn( table, SWT.CENTER, 0 );
		colIndex.setResizable( true );
		colIndex.setMoveable( true );
		colIndex.setText( COLUMNS[0] );
		colIndex.setAlignment( SWT.CENTER );
		colIndex.setWidth( minColIndexWeidth );
		// The index column has weight 30 and the name column weight 80, with minimum widths of 45
		// and 275 pixels.
		tcl.setColumnData( colIndex, new ColumnWeightData( 30, minColIndexWeidth, false ) );

		int minColNameWeidth = 275;
		final TableColumn colName = new TableColumn( table, SWT.CENTER, 1 );
		colName.setResizable( true );
		colName.setMoveable( true );
		colName.setText( COLUMNS[1] );
		colName.setAlignment( SWT.CENTER );
		tcl.setColumnData( colName, new ColumnWeightData( 80, minColNameWeidth, false ) );

		tableViewer.setColumnProperties( COLUMNS );

		tableViewer.setContentProvider( createContentProvider() );
		tableViewer.setLabelProvider( createLabelProvider() );

		tableViewer.setInput( panelItemList );

		// The first row starts selected. lastSelection is taken after this, so the first change is
		// compared against row 0.
		if ( panelItemList.size() > 0 )
		{
			tableViewer.getTable().select( 0 );
		}

		tableViewer.setCellModifier( new DoubleClickCellModifier( tableViewer )
		{
			@Override
			public Object getValue( Object element, String property )
			{
				// The Index column is never edited, because getValue returns null for it and
				// doModify ignores it.
				if ( property.equals( COLUMNS[0] ) )
					return null;

				PanelItem value = null;
				if ( element instanceof PanelItem )
				{
					value = (PanelItem) element;
				}
				else if ( element instanceof TableItem )
				{
					// Cell editing may pass either the model item or its TableItem, so both are
					// unwrapped to the PanelItem.
					value = (PanelItem) ( (TableItem) element ).getData();
				}
				if ( property.equals( COLUMNS[1] ) )
				{
					// A missing name is shown as an empty string.
					String panelName = value.getPanelName();
					return panelName == null ? "" : panelName;
				}
				else
				{
					return value;
				}
			}

			@Override
			public void doModify( Object element, String property, Object value )
			{
				if ( property.equals( COLUMNS[0] ) )
					return;

				PanelItem item = null;
				if ( element instanceof PanelItem )
				{
					item = (PanelItem) element;
				}
				else if ( element instanceof TableItem )
				{
					item = (PanelItem) ( (TableItem) element ).getData();
				}
				if ( property.equals( COLUMNS[1] ) )
				{
					// Only a real name change is applied. The name is mirrored into the channel
					// name, and into the group title if this item is the selected one.
					if ( item.getPanelName() == null || !item.getPanelName().equals( (String) value ) )
					{
						item.setPanelName( (String) value );
						// 小系列和大系列的更新不同
						if ( PanelView.isHi3251Series() )
						{
							M5DataParam m5dataParm = item.getM5dataParm();
							m5dataParm.setChName( (String) value );
							if ( m5dataParm.isSelected() && panelComposite.getSinglePanelComposite() != null )
							{
								panelComposite.getSinglePanelComposite().getParentGroup().setText( (String) value );
								panelComposite.getSinglePanelComposite().update();
							}
						}
						else
						{
							DataParam dataParm = item.getDataParm();
							dataParm.setChName( (String) value );
							if ( dataParm.isSelected() && panelComposite.getSinglePanelComposite() != null )
							{
								panelComposite.getSinglePanelComposite().getParentGroup().setText( (String) value );
								panelComposite.getSinglePanelComposite().update();
							}
						}
					}
				}
				tableViewer.refresh();
			}
		} );

		// This stores the starting selection that the selection listener compares against and
		// restores on invalid input.
		lastSelection = (IStructuredSelection) tableViewer.getSelection();

		tableViewer.getTable().addMouseListener( new MouseListener()
		{
			@Override
			public void mouseUp( MouseEvent e )
			{
				// Only a right-button release builds the copy menu, and a new menu replaces the
				// table's menu each time.
				if ( e.button == 3 ) // 如果右键点击 弹出菜单
				{
					final Menu menu = new Menu( table );
					table.setMenu( menu );

					final MenuItem item = new MenuItem( menu, SWT.PUSH );
					item.setText( Messages.PubParamComposite_Cope_PanelItem );
					item.addListener( SWT.Selection, new Listener()
					{
						@Override
						public void handleEvent( Event event )
						{
							IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
							if ( selection.isEmpty() )
								return;

							final PanelItem currentPanelItem = (PanelItem) selection.getFirstElement();

							// Values currently shown in the panel are first stored into the
							// selected item, so the copy includes edits not yet saved.
							final Set<Map.Entry<Integer, Composite>> dataEntrySet = widgetParam.getSinglePanelComposite()
									.entrySet();
							for ( Map.Entry<Integer, Composite> entry : dataEntrySet )
							{
								// 获取PanelComposite上的界面元素内容 并重新绑定到列表中
								widgetParam.getBaseParam( entry.getValue(), currentPanelItem.getDataParm() );
							}

							// If any shown value is invalid, no copy is made and the selection is
							// kept.
							if ( panelComposite.getSinglePanelComposite() != null )
							{
								boolean bool = panelComposite.getSinglePanelComposite().checkAllValidValue();
								if ( !bool )
								{
									tableViewer.setSelection( selection );
									return;
								}
							}

							// The new item's index equals the current list size, so the appended
							// item's index matches its row. For example, 3 items give the copy
							// index 3.
							final int newIndex = panelItemList.size();// 得到新增分区的index

							// 小系列和大系列的克隆不同
							if ( PanelView.isHi3251Series() )
							{
								M5DataParam m5dataParam = currentPanelItem.getM5dataParm();
								// A missing parameter object means the copy is silently not
								// created.
								if ( m5dataParam != null )
								{
									M5DataParam copyM5DataParam = copyM5DataParam( m5dataParam );
									final PanelItem newPanelItem = new PanelItem( newIndex,
											currentPanelItem.getPanelName(), copyM5DataParam );
									panelItemList.add( newPanelItem );
								}
							}
							else
							{
								DataParam dataParam = currentPanelItem.getDataParm();
								if ( dataParam != null )
								{
									DataParam copyDataParam = copyDataParam( dataParam );
									final PanelItem newPanelItem = new PanelItem( newIndex,
											currentPanelItem.getPanelName(), copyDataParam );
									panelItemList.add( newPanelItem );
								}
							}
							// 设置分区列表
							tableViewer.setInput( panelItemList );
							// 在分区列表中选中 当前新增的分区
							tableViewer.getTable().setSelection( newIndex );
							tableViewer.refresh();
						}
					} );
				}
			}

			@Override
			public void mouseDown( MouseEvent e )
			{
			}

			@Override
			public void mouseDoubleClick( MouseEvent e )
			{
			}
		} );

		tableViewer.addSelectionChangedListener( new ISelectionChangedListener()
		{
			@Override
			public void selectionChanged( SelectionChangedEvent event )
			{
				IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
				if ( selection.isEmpty() )
					return;

				PanelItem currentPanelItem = (PanelItem) selection.getFirstElement();
				// The move buttons follow the item's stored index rather than its row, so they
				// rely on index and position staying equal.
				if ( currentPanelItem.getIndex() == 0 )
				{
					if ( btnMoveup.getEnabled() )
					{
						btnMoveup.setEnabled( false );
					}
				}
				else if ( !btnMoveup.getEnabled() )
				{
					btnMoveup.setEnabled( true );
				}

				if ( currentPanelItem.getIndex() == panelItemList.size() - 1 )
				{
					if ( btnMoveDown.getEnabled() )
					{
						btnMoveDown.setEnabled( false );
					}
				}
				else if ( !btnMoveDown.getEnabled() )
				{
					btnMoveDown.setEnabled( true );
				}

				DataParam lastDataParm = null;
				M5DataParam lastM5DataParm = null;
				if ( lastSelection != null )
				{
					PanelItem lastPanelItem = (PanelItem) lastSelection.getFirstElement();
					// 如果上次选择了分区 则把该通道的单选框 设置为false 否则不做任何操作
					if ( selection.equals( lastSelection ) )
						return;
					if ( lastPanelItem != null )
					{
						if ( PanelView.isHi3251Series() )
						{
							// Before switching, the previous item is unmarked and the panel
							// widgets are read back into it, so its edits survive the switch.
							lastM5DataParm = lastPanelItem.getM5dataParm();
							lastM5DataParm.setSelected( false );
							final Set<Map.Entry<Integer, Composite>> dataEntrySet = widgetParam
									.getSinglePanelComposite().entrySet();
							for ( Map.Entry<Integer, Composite> entry : dataEntrySet )
							{
								// 获取PanelComposite上的界面元素内容 并重新绑定到列表中
								widgetParam.getBaseParam( entry.getValue(), lastM5DataParm );
							}
						}
						else
						{
							lastDataParm = lastPanelItem.getDataParm();
							lastDataParm.setSelected( false );
							final Set<Map.Entry<Integer, Composite>> dataEntrySet = widgetParam
									.getSinglePanelComposite().entrySet();
							for ( Map.Entry<Integer, Composite> entry : dataEntrySet )
							{
								// 获取PanelComposite上的界面元素内容 并重新绑定到列表中
								widgetParam.getBaseParam( entry.getValue(), lastDataParm );
							}
						}
					}

					if ( panelComposite.getSinglePanelComposite() != null )
					{
						// Validation is skipped while importing, or when the previously selected
						// item is no longer in the list. If the panel holds an invalid value, the
						// old selection is restored. That restore fires this listener again, and
						// it returns early at the equality check.
						if ( !isImport() && panelItemList.contains( (PanelItem) lastSelection.getFirstElement() ) )
						{
							boolean bool = panelComposite.getSinglePanelComposite().checkAllValidValue();
							if ( !bool )
							{
								tableViewer.setSelection( lastSelection );
								return;
							}
						}
						// The import flag suppresses validation for just one selection change.
						setImport( false );
						// lastSelection is only advanced when a single panel composite exists.
						// Without one, later changes keep comparing against the older selection.
						lastSelection = selection;
					}
				}

				// 小系列和大系列的更新不同
				if ( PanelView.isHi3251Series() )
				{
					M5DataParam currentM5DataParm = currentPanelItem.getM5dataParm();
					// 设置该分区单选按钮选中状态为true
					currentM5DataParm.setSelected( true );
					String currentPanelName = currentPanelItem.getPanelName();
					currentM5DataParm.setChName( currentPanelName );
					SinglePanelComposite singlePanelComposite = panelComposite.getSinglePanelComposite();
					// The panel is refreshed only if it exists; the selected flag and the channel
					// name are set either way.
					if ( singlePanelComposite != null )
					{
						updateSingleParamCompositeForM5( singlePanelComposite, currentM5DataParm );
						panelComposite.getSinglePanelComposite().update();
					}
				}
				else
				{
					DataParam currentDataParm = currentPanelItem.getDataParm();
					if ( currentDataParm != null )
					{
						// 设置该分区单选按钮选中状态为true
						currentDataParm.setSelected( true );
						String currentPanelName = currentPanelItem.getPanelName();
						currentDataParm.setChName( currentPanelName );
						SinglePanelComposite singlePanelComposite = panelComposite.getSinglePanelComposite();
						if ( singlePanelComposite != null )
						{
							updateSingleParamComposite( singlePanelComposite, currentDataParm );
							panelComposite.getSinglePanelComposite().update();
						}
					}
				}

				// Writing is refused with a warning while another read or write holds the flag.
				// The flag is set before the write and cleared after it.
				if ( autoWrite )
				{
					if ( readOrWritebusy )
					{
						MessageDialog.openWarning( getShell(), Messages.Message_HiPanel,
								Messages.PubParamComposite_ReadWriteBusy );
						return;
					}
					readOrWritebusy = true;
					panelComposite.callDLLToWriteData( true );
					readOrWritebusy = false;
				}

			}
		} );
		final TextCellEditor indexEditor = new TextCellEditor( table );
		indexEditor.setStyle( SWT.CENTER );
		final TextCellEditor nameEditor = new TextCellEditor( table );
		nameEditor.setStyle( 1 );
		tableViewer.setCellEditors( new CellEditor[] { indexEditor, nameEditor } );
	}

	private void handleAddNewPartition()
	{
		int currentListSize = 0;
		int newItemIndex = 0;
		if ( panelItemList.size() > 0 )
		{
			PanelItem panelItem = panelItemList.get( panelItemList.size() - 1 );
			// This is the position of the last item, so the new index is the list size. For
			// example, 4 items give 3 and then index 4. An empty list starts at 0.
			currentListSize = panelItemList.indexOf( panelItem );
			newItemIndex = currentListSize + 1;
		}
		else
		{
			newItemIndex = 0;
		}

		IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		// With no selection a default item is created, named "Panel_sample" plus its index, for
		// example "Panel_sample0" for an empty list. Otherwise the selected item is cloned under
		// the same name.
		if ( selection.isEmpty() )
		{
			// 小系列和大系列的初始化不同
			if ( PanelView.isHi3251Series() )
			{
				M5DataParam m5dataParam = initM5();
				PanelItem newItem = new PanelItem( newItemIndex, "Panel_sample" + newItemIndex, m5dataParam );
				panelItemList.add( newItem );
				tableViewer.refresh();
				// Selecting through the viewer runs the selection listener, which stores the
				// previous item and loads the new one into the panel.
				tableViewer.setSelection( new StructuredSelection( newItem ), true );
			}
			else
			{
				DataParam dataParam = init();
				PanelItem newItem = new PanelItem( newItemIndex, "Panel_sample" + newItemIndex, dataParam );
				panelItemList.add( newItem );
				tableViewer.refresh();
				tableViewer.setSelection( new StructuredSelection( newItem ), true );
			}
		}
		else
		{
			PanelItem currentPanelItem = (PanelItem) selection.getFirstElement();
			// The clone's index equals the list size, which keeps the index equal to its row
			// position.
			final int newIndex = panelItemList.size();// 得到新增分区的index

			// 小系列和大系列的克隆不同
			if ( PanelView.isHi3251Series() )
			{
				M5DataParam m5dataParm = currentPanelItem.getM5dataParm();
				M5DataParam copyM5DataParam = copyM5DataParam( m5dataParm );
				// If the copy comes back null, nothing is added.
				if ( copyM5DataParam != null )
				{
					PanelItem newPanelItem = new PanelItem( newIndex, currentPanelItem.getPanelName(), copyM5DataParam );
					panelItemList.add( newPanelItem );
					tableViewer.setInput( panelItemList );
					tableViewer.setSelection( new StructuredSelection( newPanelItem ), true );
					tableViewer.refresh();
				}
			}
			else
			{
				DataParam dataParm = currentPanelItem.getDataParm();
				DataParam copyDataParam = copyDataParam( dataParm );
				if ( copyDataParam != null )
				{
					PanelItem newPanelItem = new PanelItem( newIndex, currentPanelItem.getPanelName(), copyDataParam );
					panelItemList.add( newPanelItem );
					tableViewer.setInput( panelItemList );
					tableViewer.setSelection( new StructuredSelection( newPanelItem ), true );
					tableViewer.refresh();
				}
			}
		}
	}

	public ArrayList<PanelItem> createPanelItemList() {
		// The list is only created when it is null; otherwise the existing list object is returned
		// unchanged.
		if (panelItemList == null) {
			panelItemList = new ArrayList<PanelItem>();
		}
		return panelItemList;
	}

	@Override
	protected void updateIpAddress( IpAddressEditor editor )
	{
		// The address is stored both on this composite and in the preferences config.
		this.setBoardIp( editor.getDisplayAddress() );
		// 把当前的ip地址设置到配置文件中
		HiPanelPreferences.CONFIG.setIp( editor.getDisplayAddress() );
	}

	@Override
	protected GridData buttonLayoutData()
	{
		GridData buttonLayoutData = new GridData( GridData.HORIZONTAL_ALIGN_CENTER | GridData.GRAB_HORIZONTAL );
		// Buttons are centred and given a 100-pixel width hint.
		buttonLayoutData.widthHint = 100;
		return buttonLayoutData;
	}

	private IBaseLabelProvider createLabelProvider()
	{
		return new ViewerLabelProvider();
	}

	private IContentProvider createContentProvider()
	{
		return new ViewerContentProvider();
	}
}
