/*
 * Screen that shows a fixed table of irregular English verbs, with present, past and past
 * participle side by side, below a green header row. The constructor fills the verb list before
 * the activity is created. onCreate then turns each entry into a row of three equally weighted
 * text cells made by createCell. If the screen layout is found, onCreate also attaches an ad
 * banner and keeps a handle to it, and onDestroy uses that handle when the activity is torn down.
 */
package com.synotix.englishgrammarverbsquizad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.ads.AdView;
import com.velronix.ads.AdBannerHelper;
import com.velronix.quizlibrary.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuizScreenVerbReference extends Activity {

	 /**
	  * Set only when onCreate finds the screen layout. Otherwise it stays null, and onDestroy
	  * skips it.
	  */
	 private AdView adView;
	 
	 /**
	  * Raw, untyped list of VerbEntry objects, so every read has to cast. Its order is the order
	  * in which the rows are displayed.
	  */
	 private List verbs = new ArrayList();

	/**
	 * Builds the data in the constructor, so the list is complete before onCreate reads it. Each
	 * entry also holds a reference to this activity.
	 */
	public QuizScreenVerbReference() {
		 this.verbs.add(new VerbEntry(this, "be", "was / were", "been"));
		 this.verbs.add(new VerbEntry(this, "become", "became", "become"));
		 this.verbs.add(new VerbEntry(this, "bend", "bent", "bent"));
		 this.verbs.add(new VerbEntry(this, "begin", "began", "begun"));
		 this.verbs.add(new VerbEntry(this, "blow", "blew", "blown"));
		 this.verbs.add(new VerbEntry(this, "break", "broke", "broken"));
		 this.verbs.add(new VerbEntry(this, "burn", "burned / burnt", "burned / burnt"));
		 this.verbs.add(new VerbEntry(this, "bring", "brought", "brought"));
		 this.verbs.add(new VerbEntry(this, "buy", "bought", "bought"));
		 this.verbs.add(new VerbEntry(this, "build", "built", "built"));
		 this.verbs.add(new VerbEntry(this, "catch", "caught", "caught"));
		 this.verbs.add(new VerbEntry(this, "choose", "chose", "chosen"));
		 this.verbs.add(new VerbEntry(this, "come", "came", "come"));
		 this.verbs.add(new VerbEntry(this, "cost", "cost", "cost"));
		 this.verbs.add(new VerbEntry(this, "cut", "cut", "cut"));
		 this.verbs.add(new VerbEntry(this, "dig", "dug", "dug"));
		 this.verbs.add(new VerbEntry(this, "deal", "dealt", "dealt"));
		 this.verbs.add(new VerbEntry(this, "do", "did", "done"));
		 this.verbs.add(new VerbEntry(this, "draw", "drew", "drawn"));
		 this.verbs.add(new VerbEntry(this, "dream", "dreamt", "dreamt"));
		 this.verbs.add(new VerbEntry(this, "drink", "drank", "drunk"));
		 this.verbs.add(new VerbEntry(this, "drive", "drove", "driven"));
		 this.verbs.add(new VerbEntry(this, "eat", "ate", "eaten"));
		 this.verbs.add(new VerbEntry(this, "fall", "fell", "fallen"));
		 this.verbs.add(new VerbEntry(this, "feed", "fed", "fed"));
		 this.verbs.add(new VerbEntry(this, "feel", "felt", "felt"));
		 this.verbs.add(new VerbEntry(this, "find", "found", "found"));
		 this.verbs.add(new VerbEntry(this, "fight", "fought", "fought"));
		 this.verbs.add(new VerbEntry(this, "forget", "forgot", "forgotten"));
		 this.verbs.add(new VerbEntry(this, "forgive", "forgave", "forgiven"));
		 this.verbs.add(new VerbEntry(this, "fly", "flew", "flown"));
		 this.verbs.add(new VerbEntry(this, "freeze", "froze", "frozen"));
		 this.verbs.add(new VerbEntry(this, "get", "got", "got"));
		 this.verbs.add(new VerbEntry(this, "give", "gave", "given"));
		 this.verbs.add(new VerbEntry(this, "go", "went", "gone"));
		 this.verbs.add(new VerbEntry(this, "hang", "hung", "hung"));
		 this.verbs.add(new VerbEntry(this, "have", "had", "had"));
		 this.verbs.add(new VerbEntry(this, "hear", "heard", "heard"));
		 this.verbs.add(new VerbEntry(this, "hide", "hid", "hidden"));
		 this.verbs.add(new VerbEntry(this, "hit", "hit", "hit"));
		 this.verbs.add(new VerbEntry(this, "hold", "held", "held"));
		 this.verbs.add(new VerbEntry(this, "hurt", "hurt", "hurt"));
		 this.verbs.add(new VerbEntry(this, "keep", "kept", "kept"));
		 this.verbs.add(new VerbEntry(this, "know", "knew", "known"));
		 this.verbs.add(new VerbEntry(this, "lay", "laid", "laid"));
		 this.verbs.add(new VerbEntry(this, "leave", "left", "left"));
		 this.verbs.add(new VerbEntry(this, "lead", "led", "led"));
		 this.verbs.add(new VerbEntry(this, "lean", "leaned / leant", "leaned / leant"));
		 this.verbs.add(new VerbEntry(this, "let", "let", "let"));
		 this.verbs.add(new VerbEntry(this, "lie", "lay", "lain"));
		 this.verbs.add(new VerbEntry(this, "lose", "lost", "lost"));
		 this.verbs.add(new VerbEntry(this, "make", "made", "made"));
		 this.verbs.add(new VerbEntry(this, "mean", "meant", "meant"));
		 this.verbs.add(new VerbEntry(this, "meet", "met", "met"));
		 this.verbs.add(new VerbEntry(this, "pay", "paid", "paid"));
		 this.verbs.add(new VerbEntry(this, "put", "put", "put"));
		 this.verbs.add(new VerbEntry(this, "read", "read", "read"));
		 this.verbs.add(new VerbEntry(this, "ride", "rode", "ridden"));
		 this.verbs.add(new VerbEntry(this, "run", "ran", "run"));
		 this.verbs.add(new VerbEntry(this, "say", "said", "said"));
		 this.verbs.add(new VerbEntry(this, "see", "saw", "seen"));
		 this.verbs.add(new VerbEntry(this, "sell", "sold", "sold"));
		 this.verbs.add(new VerbEntry(this, "send", "sent", "sent"));
		 this.verbs.add(new VerbEntry(this, "set", "set", "set"));
		 this.verbs.add(new VerbEntry(this, "shake", "shook", "shaken"));
		 this.verbs.add(new VerbEntry(this, "sink", "sank", "sunk"));
		 this.verbs.add(new VerbEntry(this, "sit", "sat", "sat"));
		 this.verbs.add(new VerbEntry(this, "speak", "spoke", "spoken"));
		 this.verbs.add(new VerbEntry(this, "spend", "spent", "spent"));
		 this.verbs.add(new VerbEntry(this, "spoil", "spoiled / spoilt", "spoiled / spoilt"));
		 this.verbs.add(new VerbEntry(this, "stand", "stood", "stood"));
		 this.verbs.add(new VerbEntry(this, "swing", "swung", "swung"));
		 this.verbs.add(new VerbEntry(this, "take ", "took", "taken"));
		 this.verbs.add(new VerbEntry(this, "teach ", "taught", "taught"));
		 this.verbs.add(new VerbEntry(this, "tell", "told", "told"));
		 this.verbs.add(new VerbEntry(this, "think", "thought", "thought"));
		 this.verbs.add(new VerbEntry(this, "throw", "threw", "thrown"));
		 this.verbs.add(new VerbEntry(this, "try", "tried", "tried"));
		 this.verbs.add(new VerbEntry(this, "understand", "understood", "understood"));
		 this.verbs.add(new VerbEntry(this, "wear", "wore", "worn"));
		 this.verbs.add(new VerbEntry(this, "win", "won", "won"));
		 this.verbs.add(new VerbEntry(this, "write", "wrote", "written"));
	}
	 
	/**
	 * Makes one table cell. All three cells in a row get the same weight, so the row's width is
	 * split evenly between them whatever their text length.
	 */
	private TextView createCell(String title, int textColor, int textSize) {
		
		TextView cell = new TextView(this);
		cell.setText(title);
		cell.setTextColor(textColor);
		// Size is in pixels, as onCreate passes a value from getDimension that is already converted.
		cell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        final TableRow.LayoutParams lp = new TableRow.LayoutParams(
        		LayoutParams.MATCH_PARENT,
        		LayoutParams.WRAP_CONTENT
        	);
        // With weight 1 on each of the three cells, each one gets a third of the free width. For
        // example, a 900px row gives about 300px per column.
        lp.weight = 1;
        cell.setLayoutParams(lp);			
		
		return cell;
	}	

	/**
	 * Runs the default back handling, then finish(), so the screen closes and the previous one,
	 * such as the quiz start screen, shows again.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	/**
	 * Order matters: the layout has to be set before findViewById can find the table, and the
	 * header row has to be added before the verb rows so that it stays on top.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.verb_reference_list);
		
		final TableLayout table = (TableLayout) findViewById(R.id.verb_reference_list_table);
		TableRow row = new TableRow(this);
		// getDimension returns the size already converted to pixels as a float, and the cast drops
		// the fraction. For example, 18.75px becomes 18, which createCell then applies as a pixel
		// size.
		final int baseVerbTextSize = (int) getResources().getDimension(R.dimen.verb_reference_base_verb_text_size);
		
		row.addView(createCell("Present tense", Color.GREEN, baseVerbTextSize));
		row.addView(createCell("Past tense", Color.GREEN, baseVerbTextSize));
		row.addView(createCell("Past participle", Color.GREEN, baseVerbTextSize));
		table.addView(row, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));	

		// Adds one white row per verb, in list order, so "be" comes right after the header and
		// "write" is last.
		if (table != null) {
			// The data rows use their own dimension, so they can be sized apart from the green
			// header.
			final int textSize = (int) getResources().getDimension(R.dimen.verb_reference_verb_info_text_size);
			for (Iterator ti = verbs.iterator(); ti.hasNext();) {
				 // The cast is needed because the list is raw. Adding anything other than a
				 // VerbEntry would throw here.
				 VerbEntry verbEntry = (VerbEntry) ti.next();
				 
				 row = new TableRow(this);
				 row.addView(createCell(verbEntry.verb, Color.WHITE, textSize));
				 row.addView(createCell(verbEntry.pastTense, Color.WHITE, textSize));
				 row.addView(createCell(verbEntry.pastParticiple, Color.WHITE, textSize));
				 table.addView(row, new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));	
			}
		}
		
		// The placeholder is passed as found, even if it is null. Only the outer layout is checked
		// before the banner is created.
		final TextView adPlaceHolder = (TextView) findViewById(R.id.question_screen_ad_place_holder);
		final LinearLayout layout = (LinearLayout) findViewById(R.id.verb_reference_screen_layout);
		if (layout != null) {
			// Keeps the banner that the helper returns so that onDestroy can reach it later.
			adView = AdBannerHelper.createAdBanner(this, adPlaceHolder, layout, null, AppConfig.selectedCategories);			
		}		
	}
	
	@Override
	public void onDestroy() {
		// Only a banner that was actually created gets the a() call, and it happens before the
		// superclass teardown.
		if (adView != null) {
			adView.a();
		}
		
		super.onDestroy();
	}
}
