/*
 * Base SWT composite for the panel-configuration editors: the constructor installs a GridLayout
 * and, for PanelComposite instances only, builds the subclass's control plus a button row whose
 * Create and Import actions can also be reached by Alt+S and Alt+O through a display-wide key
 * filter. Create asks for a target path, confirms any overwrite, runs prepareWork validation, then
 * lets the PrepareSetting write an image or header file chosen by chip series and, outside the
 * Hi3731V100 series, a companion .txt of the settings. Import picks a .h, .txt, .img or .bin file
 * and hands it to PrepareSetting readers together with the PubParamComposite of the open
 * PanelView. The remaining members are static GridData helpers, text, spinner and hex validators
 * that subclasses wire to their own fields, and a class-wide flag that marks data as imported.
 */
package com.selnelor.hipanel.ui;

import com.selnelor.hipanel.Messages;
import com.selnelor.hipanel.core.PrepareSetting;
import com.selnelor.hipanel.interfaces.Setting;
import com.selnelor.hipanel.model.BaseParam;
import com.selnelor.hipanel.model.DataParam;
import com.selnelor.hipanel.model.GlobleInfo;
import com.selnelor.hipanel.model.M5DataParam;
import com.selnelor.hipanel.model.PanelItem;
import com.selnelor.hipanel.model.imp.PanelDataTxtFile;
import com.selnelor.hipanel.utility.BytesUtils;
import com.selnelor.hipanel.utility.StatusUtility;
import com.selnelor.hipanel.views.PanelView;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.PlatformUI;

/**
 * 
 * <p>
 * Description: 抽象的容器组件，所有需要用到的自定义容器组件应该继承本类，并实现里面的抽象方法
 * </p>
 * 
 */
public abstract class AbstractBaseComposite extends Composite
{
	/**
	 * 正则表达式，匹配所有的非负数形式
	 */
	private static Pattern patten = Pattern.compile("^[0-9]*$");

	// 用于校验文本域只能填16进制数字的最大长度的常量,如果要校验内容大于2个字符长度就将本常量设置为2,依次类推。。。
	protected static final int TEXT_LIMIT_2 = 2;
	protected static final int TEXT_LIMIT_4 = 4;
	protected static final int TEXT_LIMIT_8 = 8;

	/**
	 * 该组件使用的具体的设置类，该类根据组件的类型不同，而有所变化。
	 */
	protected Setting setting;

	/**
	 * 图片文件后缀
	 */
	protected static final String[] imgSuffix = new String[] { ".jpg", ".jpeg", ".bmp", ".png", ".gif" };

	/**
	 * 验证16进制形式的正则表达式，并且带有0x前缀，比如0xabcd
	 */
	protected Pattern hexDataPatternWithPerfix = Pattern.compile("0x[0-9a-fA-F]{1,8}");

	/**
	 * 验证16进制形式的正则表达式，不带0x前缀，比如abcd
	 */
	protected Pattern hexDataPattern = Pattern.compile("[0-9a-fA-F]{1,8}");

	/**
	 * 是否是导入的数据
	 */
	private static boolean isImport = false;

	/**
	 * Runs createContents, and through it the subclass's createControl, while this super
	 * constructor is still executing, so subclass field initializers and constructor bodies have
	 * not yet run when createControl is called; a null setting leaves the field at its default
	 * null.
	 */
	public AbstractBaseComposite(Composite parent, Setting setting)
	{
		super(parent, SWT.NONE);
		if (setting != null)
		{
			this.setting = setting;
		}
		// The public setLayout below is overridden to do nothing, so the layout must be installed
		// through _setLayout, which reaches Composite.setLayout directly.
		_setLayout(new GridLayout());
		createContents(this);
	}

	private void createContents(Composite parent)
	{
		// For any subclass other than PanelComposite this method adds nothing, and createControl
		// is not called from here.
		if (this instanceof PanelComposite)
		// 非PanelComposite组件没有创建和导入按钮
		{
			// createControl是一个抽象方法，由子类实践具体与逻辑。
			Control control = createControl(parent);
			if (null != control)
			{
				// The subclass control takes the spare space in both directions above the button
				// row.
				GridData regionGridData = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL);
				control.setLayoutData(regionGridData);
			}

			Composite buttonArea = new Composite(parent, SWT.NONE);
			// Three columns hold the tip label, Create and Import; the buttons use a GridData that
			// grabs spare width and aligns to the end, with a 100-pixel width hint, which pushes
			// them to the right.
			GridLayout layout = new GridLayout(3, false);
			buttonArea.setLayout(layout);
			GridData areaData = new GridData(GridData.FILL_HORIZONTAL);
			buttonArea.setLayoutData(areaData);
			Label tipLavel = new Label(buttonArea, SWT.NONE);
			tipLavel.setText(Messages.Message_TipLabel);
			final Button createButton = new Button(buttonArea, SWT.NONE);
			createButton.setText(Messages.Message_Create);
			createButton.setToolTipText("Alt+S");
			GridData createButtonData = new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_END);
			createButtonData.widthHint = 100;
			createButton.setLayoutData(createButtonData);
			createButton.addListener(SWT.Selection, new CreateListener());
			final Button importButton = new Button(buttonArea, SWT.NONE);
			importButton.setText(Messages.Message_Import);
			importButton.setToolTipText("Alt+O");
			importButton.setLayoutData(createButtonData);
			importButton.addListener(SWT.Selection, new ImportListener());

			final Display display = parent.getDisplay();

			// Alt+S 触发创建，Alt+O 触发导入
			final Listener keyFilter = new Listener()
			{
				@Override
				public void handleEvent(Event event)
				{
					IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(PanelView.ID);
					if (view != null && view instanceof PanelView)
					{
						// Key codes 115 and 111 are the characters 's' and 'o', matching the Alt+S
						// and Alt+O tooltips. The check is equality on stateMask, so Alt combined
						// with another modifier does not fire.
						if ((event.stateMask == SWT.ALT) && (event.keyCode == 115))
						{
							// The disposed check keeps a late key press from notifying a button
							// that no longer exists.
							if (null != createButton && !createButton.isDisposed())
							{
								createButton.notifyListeners(SWT.Selection, new Event());
							}
						}
						else if ((event.stateMask == SWT.ALT) && (event.keyCode == 111))
						{
							if (null != importButton && !importButton.isDisposed())
							{
								importButton.notifyListeners(SWT.Selection, new Event());
							}
						}
					}

				}

			};
			// Each PanelComposite built adds its own filter, so the dispose listener below has to
			// remove it; otherwise the filter would outlive the composite and keep referencing its
			// buttons.
			display.addFilter(SWT.KeyDown, keyFilter);
			addListener(SWT.Dispose, new Listener()
			{
				@Override
				public void handleEvent(Event event)
				{
					display.removeFilter(SWT.KeyDown, keyFilter);
				}
			});

		}
	}

	/**
	 * 获取该组件使用的具体设置类
	 * 
	 * @return 设置类
	 */
	public Setting getSetting()
	{
		return setting;
	}

	/**
	 * 创建具体组件的具体属性区域，由子类去具体布局，factory方法模式,子类扩展
	 * 
	 * @param parent
	 *            父容器
	 * @return 具体属性的布局作用域
	 */
	protected abstract Control createControl(Composite parent);

	/**
	 * 获取该容器当前用于导出数据时使用的具体参数setting，有些组件不需要将UI上的数据导出，或者导出其他类型数据，具体组件依据情况自行重写
	 * 
	 * @return 获取该容器当前用于导出数据时使用的具体参数setting，，在不需要导出时可返回null
	 */
	public Object getParam()
	{
		// Returning null here makes prepareWork return false, so a subclass whose Create button
		// should write files must override this with a non-null value.
		return null;
	}

	/**
	 * 具体的子类都仅用继承本类，而不用直接访问本类中成员，因而重写本方法，应对具体子类的布局管理器修改
	 */
	public void _setLayout(Layout layout)
	{
		super.setLayout(layout);
	}

	/**
	 * 禁止外部修改布局管理器，调用本方法不起作用
	 */
	@Override
	public void setLayout(Layout layout)
	{
	}

	/**
	 * 使用GridData.FILL_HORIZONTAL 来填充控件
	 * 
	 * @param control
	 *            需要设置布局管理的控件
	 * @return GridData 返回布局管理器
	 */
	public static GridData fillHorizontal(Control control)
	{
		GridData radioLengthData = new GridData(GridData.FILL_HORIZONTAL);
		// The 55-pixel width hint sets a preferred width while FILL_HORIZONTAL still lets the
		// control stretch across its cell.
		radioLengthData.widthHint = 55;
		control.setLayoutData(radioLengthData);
		return radioLengthData;
	}

	/**
	 * 使用自动填充布局填充组件,字符填充
	 * 
	 * @param control
	 *            待填充组件
	 * @return 自动填充布局
	 */
	public static GridData fillGridFill(Control control)
	{
		// Fills the cell horizontally at the top edge and grabs spare horizontal space, but not
		// vertical space.
		GridData radioLengthData = new GridData(GridData.FILL, GridData.BEGINNING, true, false);
		control.setLayoutData(radioLengthData);
		return radioLengthData;
	}

	/**
	 * 创建布局管理器，该管理器相对位置为 BEGINNING，BEGINNING，在相应的区域内，控件位置为靠左停靠
	 * 
	 * @param control
	 *            需要布局管理的控件
	 * @return GridData 返回布局管理器
	 */
	public static GridData fillGridBeginning(Control control)
	{
		GridData radioLengthData = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
		control.setLayoutData(radioLengthData);
		return radioLengthData;
	}

	/**
	 * 满足于显示两位十进制数的控件，Spinner
	 * 
	 * @param control
	 *            需要填充的控件
	 * @return 默认的填充方式
	 */
	public static GridData fillDefaultSpinner(Control control)
	{
		GridData spinnerGD = new GridData(GridData.BEGINNING, GridData.BEGINNING, false, false);
		spinnerGD.widthHint = 35;
		control.setLayoutData(spinnerGD);
		return spinnerGD;
	}

	/**
	 * 使用自动填充布局填充组件,控件居中显示，字符填充
	 * 
	 * @param control
	 *            待填充组件
	 * @return 自动填充布局
	 */
	public static GridData fillGridCenter(Control control)
	{
		GridData radioLengthData = new GridData(GridData.CENTER, GridData.BEGINNING, true, false);
		control.setLayoutData(radioLengthData);
		return radioLengthData;
	}

	/**
	 * 使用自动填充布局填充组件,控件居末端显示，字符填充
	 * 
	 * @param control
	 *            待填充组件
	 * @return 自动填充布局
	 */
	public static GridData fillGridEnd(Control control)
	{
		GridData radioLengthData = new GridData(GridData.END, GridData.BEGINNING, true, false);
		control.setLayoutData(radioLengthData);
		return radioLengthData;
	}

	/**
	 * GridData管理垂直方向和水平方向的组件填充策略
	 * 
	 * @param control
	 *            待填充控件
	 * 
	 * @return 返回填充后的GridData对象
	 */
	public static GridData fillHorizVert(Control control)
	{
		GridData gridData1 = new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL); // 设置GridData的布局模式
		control.setLayoutData(gridData1);
		return gridData1;
	}

	/**
	 * 设置组件都水平一致
	 * 
	 * @return 创建组件的组件布局管理器
	 */
	protected RowLayout rowLayout()
	{
		RowLayout row = new RowLayout();
		// center lines up controls of different heights on a common vertical midline within each
		// row.
		row.center = true;
		return row;
	}

	/**
	 * 子类由该方法进行一些数据的检查，比如有些组件需要在导出之前检查各个属性是否在有效范围内，这需要重写该方法
	 * 
	 * @param needCheck
	 *            表示是否需要检查。如果不需要检查（比如用户通过点击预览按钮进行数据预览，此时不需要检查数据），则不需要检查
	 * @return 如果检查出不符合属性值的地方，就返回false，后续直接跳过；如果符合所有的要求则返回true
	 */
	public boolean prepareWork(boolean needCheck)
	{
		// With needCheck false, as for a preview, validation is skipped but getParam must still
		// produce a value; with true, only PanelComposite and PubParamComposite run
		// checkAllValidValue, whose base version always passes.
		if (needCheck)
		{
			boolean bool = true;
			if (this instanceof PanelComposite || this instanceof PubParamComposite)
			{
				bool = checkAllValidValue();
				if (!bool)
				{
					return false;
				}
			}
		}
		Object paramObj = getParam();
		if (null == paramObj)
		{
			return false;
		}
		return true;
	}

	/**
	 * Static and shared by all subclasses: the pattern ^[0-9]*$ accepts decimal digits and also
	 * the empty string, so the field may be cleared, but any other character such as '-' or '.'
	 * replaces the whole text with "0"; that setText fires this listener once more, and "0"
	 * passes, so it stops there.
	 */
	protected static void addModifyListenerForText(final Text text)
	{
		text.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				String textStr = text.getText();
				if (null == textStr)
				{
					return;
				}
				Matcher matcher = patten.matcher(textStr);
				if (!matcher.matches())
				{
					text.setText("0");
					return;
				}
			}
		});
	}

	/**
	 * 针对16进制文本域中使用，校验是否是16进制字符串
	 * 
	 * @param text
	 *            需要检查的文本域组件
	 */
	protected void addModifyListenerForHexText(final Text text)
	{
		text.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				String textStr = text.getText();
				if (null == textStr)
				{
					return;
				}
				// Accepts 1 to 8 hex digits with or without a lowercase 0x prefix; an empty field,
				// a ninth digit or a bare "0x" fail both patterns and the text becomes "0".
				// Example: "1A2B" stays, "12345678F" becomes "0".
				boolean isValidHexStr = isValidHexString(textStr);
				if (!isValidHexStr)
				{
					text.setText("0");
					return;
				}
			}
		});
	}

	/**
	 * 添加修改事件监听器
	 * 
	 * @param spinner
	 *            指定需要添加监听器的组件
	 * @param min
	 *            该数值组件中所容许的最小值
	 * @param max
	 *            该组件中所容许的最大值
	 */
	protected void addModifyListenerForSpinner(final Spinner spinner, final int min, final int max)
	{
		// 增加修改事件监听，当数值超过最大值时，就进行数据重新检查。
		spinner.addModifyListener(new ModifyListener()
		{
			@Override
			public void modifyText(ModifyEvent e)
			{
				String spinneStr = spinner.getText();
				if (null == spinneStr)
				{
					return;
				}
				// Non-digit text such as a leading '-' resets the selection to 0; digit text above
				// max triggers checkAllValidValue, whose boolean result is not used here.
				Matcher matcher = patten.matcher(spinneStr);
				if (!matcher.matches())
				{
					spinner.setSelection(0);
					return;
				}
				if (!spinneStr.equalsIgnoreCase(""))
				{
					int value = Integer.valueOf(spinneStr);
					if (value > max)
					{
						checkAllValidValue();
					}
				}
			}
		});

		// 添加失去焦点监听
		spinner.addFocusListener(new FocusListener()
		{

			@Override
			public void focusLost(FocusEvent e)
			{
				// The min bound is checked only when focus leaves, so a value below min can appear
				// while the user is still typing; the max bound is checked on every change by the
				// modify listener above.
				Spinner spinner = (Spinner) e.getSource();
				String spinneStr = spinner.getText();
				System.out.println(spinneStr);
				if (!spinneStr.equalsIgnoreCase(""))
				{
					int value = Integer.valueOf(spinneStr);
					if (value < min)
					{
						checkAllValidValue();
					}
				}
			}

			@Override
			public void focusGained(FocusEvent e)
			{

			}
		});
	}

	/**
	 * 创建数值单选控件，并设置相应选项
	 * 
	 * @param parent
	 *            父容器
	 * @param style
	 *            格式
	 * @param min
	 *            该数值控件中所容许的最小值
	 * @param current
	 *            该数值控件中的当前值
	 * @param max
	 *            该数值控件中所容许设置的最大值
	 * @param inc
	 *            该数值控件中用户点击一次按钮所增加的值
	 * @param pageinc
	 *            该数值控件中用户点击一页所增加的值
	 * @param digits
	 *            该数值控件中显示的小数位数
	 */
	protected Spinner createSpinner(Composite parent, int style, int min, int current, int max, int inc, int pageinc, int digits)
	{
		// setValues takes (selection, minimum, maximum, digits, increment, pageIncrement), so the
		// arguments are reordered from this method's own parameter order; with digits 1, a
		// selection of 25 is displayed as 2.5.
		Spinner spinner = new Spinner(parent, style);
		spinner.setValues(current, min, max, digits, inc, pageinc);
		return spinner;
	}

	protected Dimension getWindowSize()
	{

		// AWT reports the size in pixels of the primary screen, not of the SWT window.
		return Toolkit.getDefaultToolkit().getScreenSize();
	}

	/**
	 * 检查Text域中的值是否超过Integer.MAX_VALUE的长度限制
	 * 
	 * @param text
	 *            需要检查的文本域
	 * @return true为合法，false为不合法
	 */
	protected boolean checkTextValue(final Text text)
	{
		// String.valueOf(Integer.MAX_VALUE) is "2147483647", 10 characters long, so any text of 10
		// or more characters is rejected and at most 9 characters pass, whatever they contain.
		int maxlen = String.valueOf(Integer.MAX_VALUE).length();
		if (text.getText().length() >= maxlen)
		{

			return false;
		}
		return true;
	}

	/**
	 * 检查Text域中的值是否在合法的范围内
	 * 
	 * @param text
	 *            需要进行检查的文本域
	 * @param min
	 *            需要检查的最小值
	 * @param max
	 *            需要检查的最大值
	 * @return 合法返回true；不合法返回false
	 */
	protected boolean checkTextValue(final Text text, final int min, final int max)
	{
		String textStr = text.getText();

		// An empty field counts as valid.
		if (!textStr.isEmpty())
		{
			long value = 0;
			int maxlen = String.valueOf(Integer.MAX_VALUE).length(); // 求出Integer类型的最大长度
			// Both branches parse in base 16; the 0x branch only strips the prefix first. Example:
			// "0x1F" gives 31, "1F" also gives 31, and "10" is read as 16, not ten.
			if (textStr.startsWith("0x"))
			{
				textStr = textStr.substring(2);
				value = Long.parseLong(textStr, 16);
				// Here the length test runs after parsing and counts only the digits after 0x,
				// while the else branch counts the whole text; text that is not hex makes
				// Long.parseLong throw NumberFormatException to the caller.
				if (textStr.length() >= maxlen)
				{
					return false;
				}

				if (value < min || value > max)
				{
					return false;
				}
			}
			else
			{
				if (text.getText().length() >= maxlen)
				{
					return false;
				}

				long valueInt = Long.parseLong(textStr, 16);
				if (valueInt < min || valueInt > max)
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 检查字符串型文本框中字符串长度是否符合规范
	 * 
	 * @param text
	 * @param minLen
	 * @param maxLen
	 * @return
	 */
	protected boolean checkStringTextLen(final Text text, final int minLen, final int maxLen)
	{
		String textStr = text.getText();

		// Empty text passes even when minLen is above zero; otherwise the length must lie in
		// minLen..maxLen inclusive, so with 1..8 a 9-character string fails.
		if (!textStr.isEmpty())
		{
			if (text.getText().length() > maxLen || text.getText().length() < minLen)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * 检查Text域中的值是否在合法的范围内
	 * 
	 * @param spinner
	 *            需要进行检查的数字组件
	 * @param min
	 *            需要检查的最小值
	 * @param max
	 *            需要检查的最大值
	 * @return 合法返回true；不合法返回false
	 */
	protected boolean checkTextValue(final Spinner spinner, final int min, final int max)
	{
		String textStr = spinner.getText();
		// Empty spinner text passes; otherwise the text is converted by
		// BytesUtils.parseLongToInt32 and compared inclusively against min and max.
		if (!textStr.isEmpty())
		{
			int value = BytesUtils.parseLongToInt32(textStr, false);

			if (value < min || value > max)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * 所有子类的通用函数，每个子类在自己的角度去校验某个值是否合法，比如通过checkTextValue方法去校验文本域中的值；通过checkTextValue方法去校验spinner组件中的值
	 * 
	 * @return 如果子类所有需要校验的值都能通过校验，那么就返回true，否则返回false
	 */
	public boolean checkAllValidValue()
	{
		// The base version accepts everything; the override in a subclass is what prepareWork and
		// the spinner listeners end up calling.
		return true;
	}

	/**
	 * 判断指定的字符串是否是16进制形式的字符串
	 * 
	 * @param hexString
	 *            要判断的字符串
	 * @param withPrefix
	 *            待判断的str是否具有0x前缀
	 * @return 如果该字符串在16进制的意义上有效，就返回true，否则返回false
	 */
	public boolean isValidHexString(String hexString, boolean withPrefix)
	{
		if (withPrefix)
		{
			// matches() requires the whole string to fit, so "0xABCD" passes with the prefix,
			// while "0xABCDE123F" (nine digits) and " ab" fail.
			return hexDataPatternWithPerfix.matcher(hexString).matches();
		}
		else
		{
			return hexDataPattern.matcher(hexString).matches();
		}
	}

	/**
	 * 判断指定的字符串是否是16进制形式的字符串，带或不带0x前缀均可
	 * 
	 * @param str
	 *            要判断的字符串
	 * @return 如果该字符串在16进制的意义上有效，就返回true，否则返回false
	 */
	public boolean isValidHexString(String str)
	{
		// Tries the bare form first and then the 0x form; either match is enough.
		if (isValidHexString(str, false) || isValidHexString(str, true))
		{
			return true;
		}
		return false;
	}

	/**
	 * 保存文件调用本方法，检查文件路径是否存在，如果存在，给出相应的警告
	 * 
	 * @param savePath
	 *            需要保存的文件全路径
	 * @return 如果保存时检查到路径存在，就返回false，提示用户存在，需要重新选择保存路径或者文件名直接覆盖原来的文件；如果没有提示覆盖就返回true
	 */
	protected boolean checkExitBeforeSave(String savePath)
	{
		File saveFile = new File(savePath);
		int result = 1;
		// The loop runs at most once: an existing file shows a Yes/No question, and Yes (button 0)
		// ends the loop with result 0 and returns true, while any other answer returns false at
		// once. A path that does not exist skips the dialog with result still 1 and returns true.
		while (saveFile != null && saveFile.exists() && result == 1)
		{
			// Button index 0, Yes, is the default, so pressing Enter confirms the overwrite.
			MessageDialog msgDialog = new MessageDialog(getShell(), "HiFastplay", null,
					NLS.bind(Messages.Composite_msg_file_exists_already_whether_to_overwrite_it, saveFile.getAbsolutePath()),
					MessageDialog.QUESTION_WITH_CANCEL, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
			result = msgDialog.open();
			if (result != 0)
			{
				return false;
			}
		}
		if (result == 2)
		{
			return false;
		}
		return true;
	}

	/**
	 * 创建按钮的监听器，该按钮用于将用户的设置封装为包，并有文件选择窗口将包存储到指定的位置。
	 * 
	 */
	private final class CreateListener implements Listener
	{

		@Override
		public void handleEvent(Event event)
		{
			Setting setting = getSetting();
			saveInFileSystem(setting);
		}

		/**
		 * 选择文件保存路径进行保存文件
		 * 
		 */
		public void saveInFileSystem(Setting setting)
		{
			// The default file name and filters follow the chip series: the Hi3731V100 series
			// writes a C header, the others an image.
			FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
			if (PanelView.isHi3731V100Series())
			{
				dialog.setFilterExtensions(new String[] { "*.h", "*.*" });
				dialog.setFileName("drv_custom_for_panel_data.h");
			}
			else
			{
				dialog.setFilterExtensions(new String[] { "*.img", "*.bin", "*.*" });
				dialog.setFileName("panel.img");
			}
			String savePath = dialog.open();
			if (null == savePath)
			{
				return;
			}
			// 如果存在点击按钮生成文件时，文件已经存在，需要提示用户是否覆盖。
			boolean checkExitBeforeSaveResult = checkExitBeforeSave(savePath);
			// The overwrite question is asked before prepareWork validates, so a declined
			// overwrite stops before any checks run.
			if (!checkExitBeforeSaveResult)
			{
				return;
			}
			IStatus status = Status.CANCEL_STATUS;
			boolean isStatus = prepareWork(true);
			if (!isStatus)
			{
				return;
			}
			// The cast requires this composite's setting to be a PrepareSetting; any other Setting
			// throws ClassCastException here.
			PrepareSetting prepareSetting = (PrepareSetting) setting;

			if (PanelView.isHi3251Series())
			{
				// The Create button exists only on PanelComposite, so these instanceof checks pass
				// whenever this listener runs.
				if (AbstractBaseComposite.this instanceof PanelComposite)
				{
					status = prepareSetting.createM5PanelBin(savePath);
					// 生成txt文件
					makeTxtFile(savePath);
				}
			}
			else if (PanelView.isHi3731V100Series())
			{
				if (AbstractBaseComposite.this instanceof PanelComposite)
				{
					status = prepareSetting.createPanelDataHeadFile(savePath);
				}
			}
			else
			{
				if (AbstractBaseComposite.this instanceof PanelComposite)
				{
					status = prepareSetting.createPanelBin(savePath);
					// 生成txt文件
					makeTxtFile(savePath);
				}
			}
			// A null status is treated as success; any non-OK status shows its message in an error
			// dialog.
			if (status != null && !status.isOK())
			{
				MessageDialog.openError(getShell(), Messages.Message_HiPanel, status.getMessage());
			}
			else
			{
				MessageDialog.openInformation(getShell(), Messages.Message_HiPanel, Messages.Message_Create_Success);
			}
		}

		/**
		 * 该方法用于建立一个txt文件，这个Txt文件中放的是用户的配置的属性值。
		 * <p>
		 * 该Txt文件与.img文件同目录同名，导入时可以使用该txt文件。
		 * 
		 * @param savePath
		 *            生成的.img文件路径
		 * @return 保存结果
		 */
		private IStatus makeTxtFile(String savePath)
		{
			String filePath = "";
			// Only .img paths get a companion name: "/out/panel.img" becomes "/out/panel.txt"; for
			// a .bin path filePath stays empty and the savers below receive it that way.
			if (savePath.endsWith(".img"))
			{
				int index = savePath.lastIndexOf(".img");
				filePath = savePath.substring(0, index);
				filePath += ".txt";
			}

			boolean result = true;
			// Values are read from the open PanelView's PubParamComposite rather than from this
			// composite; without the view or its composites the method returns an error status.
			IViewPart view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(PanelView.ID);
			PanelView panleView = (PanelView) view;
			if (panleView != null && panleView.getPanelComposite() != null)
			{
				PubParamComposite pubParamComposite = panleView.getPanelComposite().getPubParamComposite();
				if (pubParamComposite != null)
				{
					// getSelectionIndex returns -1 when the combo has no selection.
					int flashType = pubParamComposite.getFlashTypeCombo().getSelectionIndex();
					String panelAddressText = pubParamComposite.getPanelAddressText().getText();
					// The prefix makes the text file always store the 0x form, e.g. "80000"
					// becomes "0x80000".
					if (!panelAddressText.startsWith("0x"))
					{
						panelAddressText = "0x" + panelAddressText;
					}
					PanelDataTxtFile hanelPanelValue = new PanelDataTxtFile();
					// 产生通用配置属性
					result = hanelPanelValue.savePubParamProperties(filePath, flashType, panelAddressText);
					if (!result)
					{
						return StatusUtility.error(Messages.ExportDataAction_Save_Failed);
					}
					ArrayList<PanelItem> panelItemList = BaseParam.getPanelItemList();

					// 产生不同屏的属性
					for (int i = 0; i < panelItemList.size(); i++)
					{
						PanelItem panelItem = panelItemList.get(i);
						if (PanelView.isHi3251Series())
						{
							M5DataParam m5dataParam = panelItem.getM5dataParm();
							result = hanelPanelValue.saveM5DataParamProperties(filePath, m5dataParam, i + 1);
						}
						else
						{
							DataParam dataParam = panelItem.getDataParm();
							result = hanelPanelValue.saveDataParamProperties(filePath, dataParam, i + 1);
						}

						if (!result)
						{
							return StatusUtility.error(Messages.ExportDataAction_Save_Failed);
						}
					}
				}
				else
				{
					return StatusUtility.error(Messages.ExportDataAction_Save_Failed);
				}

			}
			else
			{
				return StatusUtility.error(Messages.ExportDataAction_Save_Failed);
			}
			return Status.OK_STATUS;
		}
	}

	/**
	 * 创建导入按钮的监听器
	 * 
	 */
	private final class ImportListener implements Listener
	{
		/**
		 * Set on each event so the warning dialogs below can use the view's shell.
		 */
		private IViewPart view;

		@Override
		public void handleEvent(Event event)
		{
			Setting setting = getSetting();
			saveInFileSystem(setting);
		}

		/**
		 * 从文件系统中选择文件，并将其中的面板数据导入。
		 * 
		 * @param setting
		 *            导入文件时需要的设置等相关属性
		 */
		public void saveInFileSystem(Setting setting)
		{
			view = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().findView(PanelView.ID);
			if (view != null && view instanceof PanelView)
			{
				// The whole import runs only while the PanelView is open on the active page.
				File file = getFile();
				String filePath = null;
				if (null != file)
				{
					filePath = file.getAbsolutePath();
				}
				if (null == filePath)
				{
					return;
				}
				// An empty path and a path that does not exist give the same warning.
				if (filePath.length() <= 0)
				{
					MessageDialog.openWarning(getShell(), Messages.Message_Warning, Messages.AbstractBaseComposite_Import_File_isNotExit);
					return;
				}
				if (!(new File(filePath)).exists())
				{
					MessageDialog.openWarning(getShell(), Messages.Message_Warning, Messages.AbstractBaseComposite_Import_File_isNotExit);
					return;
				}
				PanelView panleView = (PanelView) view;
				PubParamComposite pubParamComposite = panleView.getPanelComposite().getPubParamComposite();

				// 标记当前数据为导入的数据
				setImport(true);

				// The imported flag is already set at this point, so it stays true even when the
				// extension check below rejects the file.
				if (PanelView.isHi3731V100Series())
				{
					if (!filePath.endsWith(".h"))
					{
						MessageDialog.openWarning(view.getViewSite().getShell(), Messages.Message_Warning, Messages.ImportDateFileFormatError);
						return;
					}
					PrepareSetting.readPanelFromHeaderFile(filePath, pubParamComposite);
				}
				else
				{
					// Extension checks are case-sensitive, so "PANEL.IMG" falls through to the
					// format warning; .txt goes to readPanelFromTxt, and .img or .bin go to the M5
					// reader on the Hi3251 series and to readPanelFromBin otherwise.
					if (filePath.endsWith(".txt"))
					{
						PrepareSetting.readPanelFromTxt(filePath, pubParamComposite);
					}
					else if (filePath.endsWith(".img") || filePath.endsWith(".bin"))
					{
						if (PanelView.isHi3251Series())
						{
							IStatus readPanelFromBinResult = PrepareSetting.readM5PanelBin(filePath, pubParamComposite);
							// Success is recognised only when the reader returns the shared
							// Status.OK_STATUS instance itself.
							if (readPanelFromBinResult != Status.OK_STATUS)
							{
								return;
							}
						}
						else
						{
							IStatus readPanelFromBinResult = PrepareSetting.readPanelFromBin(filePath, pubParamComposite);
							if (readPanelFromBinResult != Status.OK_STATUS)
							{
								return;
							}
						}

					}
					else
					{
						MessageDialog.openWarning(view.getViewSite().getShell(), Messages.Message_Warning, Messages.ImportDateFileFormatError);
						return;
					}
				}

			}
		}

		/**
		 * 打开文件选择对话框，获取要导入的文件
		 * 
		 * @return 选择的文件，取消选择时返回null
		 */
		private File getFile()
		{
			// The dialog's parent is the display's active shell, not this composite's shell; the
			// Hi3731V100 series offers only .h files, the others list all files first, then .img,
			// .txt and .bin.
			FileDialog fileDialog = new FileDialog(Display.getDefault().getActiveShell(), SWT.OPEN);
			if (PanelView.isHi3731V100Series())
			{
				fileDialog.setFilterExtensions(new String[] { "*.h" });
			}
			else
			{
				fileDialog.setFilterExtensions(new String[] { "*.*", "*.img","*.txt", "*.bin"});
			}
			
			String open = fileDialog.open();
			if (open == null)
			{
				return null;
			}
			return new File(open);
		}
	}

	/**
	 * 创建一个带有标签的组
	 * 
	 * @param composite
	 * @param groupName
	 * @return
	 */
	protected static Group createHiGroup(Composite composite, String groupName, GridData gridData, int gridLayoutCount)
	{
		// Zero margins let the group's children sit flush against its border; the background comes
		// from GlobleInfo.white and the column count from gridLayoutCount.
		Group group = new Group(composite, SWT.SHADOW_ETCHED_OUT);
		group.setText(groupName);
		group.setLayoutData(gridData);
		group.setBackground(GlobleInfo.white);
		GridLayout gridLayout = new GridLayout(gridLayoutCount, false);
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;
		group.setLayout(gridLayout);
		return group;
	}

	/**
	 * Static, so one flag is shared by every composite; code in this class only ever sets it to
	 * true, during import.
	 */
	public static boolean isImport()
	{
		return isImport;
	}

	public static void setImport(boolean isImport)
	{
		AbstractBaseComposite.isImport = isImport;
	}

}
