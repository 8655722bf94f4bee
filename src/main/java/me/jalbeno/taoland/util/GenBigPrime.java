/*
 * A standalone Swing window that calls TaoMath.genBigPrime with either a typed number or a random
 * one and shows the result. The input field, output field and two buttons are stacked vertically.
 */
package me.jalbeno.taoland.util;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextField;

public class GenBigPrime extends JFrame {
	
	private static final long serialVersionUID = 3249616397925326055L;

	public GenBigPrime()
	{
		JButton gen1 = new JButton("Gen1");
		JButton gen2 = new JButton("Gen2");
		JTextField input = new JTextField();
		JTextField output = new JTextField();
		
		setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
		add(input);
		add(output);
		add(gen1);
		add(gen2);
		input.setPreferredSize(new Dimension(200, 20));
		pack();
		
		gen1.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// Non-numeric text makes Long.valueOf throw inside the handler, and negative input
				// is replaced by 2.
				long value = Long.valueOf(input.getText());
				if (value < 0) value = 2;
				output.setText(String.valueOf(TaoMath.genBigPrime(value)));
			}
		});
		
		gen2.addActionListener(new ActionListener(){
			
			private Random rand = new Random();
			
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// A uniformly random long; negative draws, about half of them, become 2.
				long value = rand.nextLong();
				if (value < 0) value = 2;
				output.setText(String.valueOf(TaoMath.genBigPrime(value)));
			}
		});
	}
	
	public static void main(String[] args)
	{
		GenBigPrime frame = new GenBigPrime();
		// Closing the window exits the whole program.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);
	}

}
