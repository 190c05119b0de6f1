/*
 * Message console that gives out one shared info stream and keeps its text blue. The stream is
 * created on demand and recreated after it is closed. Color changes run later on the UI thread,
 * and the stream's previous color is disposed once replaced.
 */
package com.selnelor.vrc.console;

import java.util.HashMap;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.console.MessageConsole;
import org.eclipse.ui.console.MessageConsoleStream;

public class HiVRCConsole extends MessageConsole {
	
	static RGB RGB_INFO = new RGB( 0x00, 0x00, 0xff); //蓝色
	private static String INFO = "INFO"; //$NON-NLS-1$
	
    public HiVRCConsole(String name, ImageDescriptor imageDescriptor) {
		super(name, imageDescriptor);
		initConsole();
		// When the text grows past 500000 characters, the console trims it back to 400000.
		setWaterMarks(400000, 500000);
	}
    
    public HiVRCConsole(String name) {
		this(name,null);
	}
    
    public HiVRCConsole() {
    	this("HiVRC Console", null);
    }
    
    /**
     * Instance initializers run right after the super constructor, so this map exists before
     * initConsole uses it.
     */
    private  HashMap<String, MessageConsoleStream> streams = new HashMap<String, MessageConsoleStream>();
    
	void initConsole() {
		updateColor(getInfoStream(),RGB_INFO);
	}
	
	public MessageConsoleStream getInfoStream() {
		MessageConsoleStream stream = streams.get(INFO);
		if(stream == null || stream.isClosed()) {
			stream = new MessageConsoleStream(this);
			streams.put(INFO, stream);
		}
		
		RGB rgb = RGB_INFO;
		updateColor(stream,rgb);
		return stream;
	}
	
	private static void updateColor(final MessageConsoleStream stream, final RGB color){
		if (stream == null || color == null) {
			return;
		}
     	final Color current = stream.getColor();
			// Returns early when the color already matches, so no UI task is queued.
			if(current != null && color.equals(current.getRGB())) {
				return;
			}

		// The check is repeated inside because an earlier queued task may already have set this
		// color. The old Color is disposed only after the new one is set.
		Display.getDefault().asyncExec(new Runnable() { 
			public void run() {			
				Color previous = stream.getColor();
				if (previous != null && color.equals(previous.getRGB()))
					return;
				stream.setColor(new Color(null, color));
				if (previous != null)
					previous.dispose();
			}
		});
	}
}
