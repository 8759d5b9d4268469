/*
 * Entry screen with a banner ad and five image buttons. One click handler opens the schedule,
 * teams, groups or history image pager, or finishes this activity.
 */
package com.beldetor.t20worldcup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainMenu extends Activity implements View.OnClickListener{

	/**
	 * Bound in initialize() to layout ids imagebutton1 through imagebutton5.
	 */
	public ImageButton schedule, teams, exit, groups, history;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_menu);
		
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		  mAdView.loadAd(adRequest);
		
		// Runs after setContentView, since findViewById needs the inflated layout.
		initialize();
	}
	
	public void initialize()
	{
		schedule = findViewById(R.id.imagebutton1);
		teams = findViewById(R.id.imagebutton2);
		exit = findViewById(R.id.imagebutton3);
		groups = findViewById(R.id.imagebutton4);
		history = findViewById(R.id.imagebutton5);

		schedule.setOnClickListener(this);
		teams.setOnClickListener(this);
		exit.setOnClickListener(this);
		groups.setOnClickListener(this);
		history.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		
		Intent intent;
		
		if(v.getId()==R.id.imagebutton1)
		{
			intent=new Intent(this,ImageDisplay_Schedule.class);
			startActivity(intent);
		}
		
		if(v.getId()==R.id.imagebutton2)
		{
			intent=new Intent(this,ImageDisplay_Teams.class);
			startActivity(intent);
		}
		
		if(v.getId()==R.id.imagebutton4)
		{
			intent=new Intent(this,ImageDisplay_groups.class);
			startActivity(intent);
		}
		
		if(v.getId()==R.id.imagebutton5)
		{
			intent=new Intent(this,ImageDisplay_History.class);
			startActivity(intent);
		}
		
		// Finishing the menu closes this screen. Pager activities started earlier stay on the back
		// stack until they finish themselves.
		if(v.getId()==R.id.imagebutton3)
		{
			finish();
		}
	}

	
}
