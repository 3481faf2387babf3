/*
 * Builds the gem-sources screen, whose buttons start donation and promotion activities or walk the
 * user through dialogs, and awards gems for a one-time market visit. The inner netGifts task calls
 * a gift server endpoint with task GET_AND_CLEAR off the UI thread. It parses the JSON reply with
 * Gson and maps its success string to ENetGiftsResult through getENetGiftsResultFromString. Back
 * on the UI thread it credits any gems to the account through AccountDataHandler and reports the
 * outcome in an ArtDialog. Every dialog here is an ArtDialog whose OK handler closes it, sometimes
 * after opening the next one.
 */
package com.tellevan.strategylibrary;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.library.zts.ZTSPacket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;

public class GemSourcesFragment extends Fragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.gemsources, container, false);
		// FLAG_ACTIVITY_CLEAR_TOP brings an existing Donate activity in the task to the front,
		// closing the activities above it, instead of stacking a second copy.
		final Button btDonate = rootView.findViewById(R.id.btDonate);
		btDonate.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
				Intent detailIntent = new Intent(getActivity(), Donate.class);
				detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(detailIntent);
	        }
	    });
		
		final Button btDonateGP = rootView.findViewById(R.id.btDonateGP);
		btDonateGP.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
				// Cancel is hidden, so OK is the only way out, and OK opens the Play donation link
				// before closing.
				final VisualPack.ArtDialog dialog = new VisualPack.ArtDialog(getActivity());
				dialog.txtTitle.setText(R.string.gemsources_entrance_bt_donateGP);
				dialog.txtMsg.setText(R.string.gemsources_entrance_bt_donateGP_txt);
				dialog.btCancel.setVisibility(View.GONE);
				dialog.btOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ZTSPacket.showWebUrl(getActivity(), Defines.URL_DONATE_GP_LINK);
						dialog.cancel();
					}
				});
				
				dialog.show();
	        }
	    });
		
		final Button btDonateGPInApp = rootView.findViewById(R.id.btDonateGPInApp);
		btDonateGPInApp.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		    	// setRetainInstance(true) keeps this dialog fragment across configuration changes;
		    	// it is shown through the activity's framework fragment manager, not the support
		    	// one.
		    	final GemSourcesInApp dialogFragment = new GemSourcesInApp();
		    	dialogFragment.setRetainInstance(true);
		    	dialogFragment.show(getActivity().getFragmentManager(), "tag");
	        }
	    });
		
		// Exactly one of the two Play donation buttons is visible, chosen by the DONATE_GP_IN_APP
		// flag.
		if (Defines.DONATE_GP_IN_APP) {
			btDonateGP.setVisibility(View.GONE);
			btDonateGPInApp.setVisibility(View.VISIBLE);
		} else {
			btDonateGP.setVisibility(View.VISIBLE);
			btDonateGPInApp.setVisibility(View.GONE);
		}
		
		final Button btPromote = rootView.findViewById(R.id.btPromote);
		btPromote.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
				Intent detailIntent = new Intent(getActivity(), Promote.class);
				detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(detailIntent);
	        }
	    });
		
		final Button btMarket = rootView.findViewById(R.id.btMarket);
		btMarket.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
				// Three-stage market flow: stage 1 opens the market link, stage 2 asks the user to
				// confirm, stage 3 reports whether gems were awarded.
				final VisualPack.ArtDialog dialog = new VisualPack.ArtDialog(getActivity());
				dialog.txtTitle.setText(R.string.ZTS_Information);
				dialog.txtMsg.setText(R.string.promote_market_v2_stage1);
				dialog.btOK.setText(R.string.promote_market_v2_stage1_button);
				dialog.btOK.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						ZTSPacket.showWebUrl(getActivity(), Defines.URL_MARKET_LINK);
						
						// Stage 2 is shown before stage 1 is cancelled, so one dialog stays on
						// screen at every moment.
						final VisualPack.ArtDialog stage2Dialog = new VisualPack.ArtDialog(getActivity());
						stage2Dialog.txtTitle.setText(R.string.ZTS_Information);
						stage2Dialog.txtMsg.setText(R.string.promote_market_v2_stage2);
						stage2Dialog.btOK.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// The reward is granted only while rateTime is null or 0; storing
								// the current time and saving makes every later attempt show the
								// fail message. For example, gemCount 10 becomes 10 +
								// GEM_REWARD_GOOGLE_PLAY the first time and stays there
								// afterwards.
								int messageToShow = R.string.promote_market_v2_stage3_fail;
								AccountDataHandler adh = new AccountDataHandler(getActivity());
								if (adh.getAccountData().rateTime == null || adh.getAccountData().rateTime == 0) {
									adh.getAccountData().gemCount += Defines.GEM_REWARD_GOOGLE_PLAY;
									adh.getAccountData().rateTime = System.currentTimeMillis();
									adh.saveAccountData();
									messageToShow = R.string.promote_market_v2_stage3;
								}
								
								final VisualPack.ArtDialog resultDialog = new VisualPack.ArtDialog(getActivity());
								resultDialog.txtTitle.setText(R.string.ZTS_Information);
								resultDialog.txtMsg.setText(messageToShow);
								resultDialog.btCancel.setVisibility(View.GONE);
								resultDialog.btOK.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View v) {
										resultDialog.cancel();
									}
								});
								resultDialog.show();
								
								stage2Dialog.cancel();
							}
						});
						stage2Dialog.show();
						
						dialog.cancel();
					}
				});
				
				dialog.show();
	        }
	    });
		
		// The menu font from assets is applied to all five buttons, including whichever Play
		// donation button is hidden.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(), Defines.FONT_MENU);
		for (Button btn : new Button[] {btDonate, btPromote, btDonateGP, btDonateGPInApp, btMarket}) {
			btn.setTypeface(font);
		}
		
		return rootView;
	}

	public void msgNotLogged() 
	{
		// Single-button dialog telling the user that no account is logged in.
		final VisualPack.ArtDialog dialog = new VisualPack.ArtDialog(getActivity());
		dialog.txtTitle.setText(R.string.ZTS_Information);
		dialog.txtMsg.setText(R.string.account_logged_none);
		dialog.btCancel.setVisibility(View.GONE);
		dialog.btOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.cancel();
			}
		});
		dialog.show();
	}
	
	/**
	 * The constant names must match the server's success strings exactly, because
	 * getENetGiftsResultFromString maps replies by name.
	 */
	enum ENetGiftsResult {
		OK_GOT,
		OK_CLEARED,
		BAD_USER,
		NO_NET_CONNECTION,
	}
	
	/**
	 * Carries the background result to onPostExecute: the outcome, the gem count (0 unless a
	 * number was parsed) and the raw data field.
	 */
	class NetGiftsResult {
		int gems;
		String data;
		ENetGiftsResult result;
	}
	/**
	 * Executed with the user id as its first parameter; doInBackground runs off the UI thread and
	 * onPostExecute on it with the returned result.
	 */
	class netGifts extends AsyncTask<String, Void, NetGiftsResult> {
		private Exception exception;
		private GemSourcesFragment fragment;
		
		public netGifts(GemSourcesFragment fragment) {
			this.fragment = fragment;
		}

		/**
		 * OK_GOT and OK_CLEARED are handled alike: a positive gem count is added to the saved
		 * account and reported, and zero or fewer shows the no-gem message without touching the
		 * account.
		 */
		protected void onPostExecute(NetGiftsResult result) {
			String msg = "";
			switch (result.result) {
			case OK_GOT:
			case OK_CLEARED:
				if (result.gems > 0) {
					msg = ZTSPacket.repStr(getActivity(), R.string.donate_gift_got_n_cleared, result.gems);
					AccountDataHandler adh = new AccountDataHandler(getActivity());
					adh.getAccountData().gemCount += result.gems;
					adh.saveAccountData();
				} else {
					msg = getString(R.string.donate_gift_got_n_cleared_no_gem);
				}
				break;
				
			case BAD_USER:
				msg = getString(R.string.account_logged_none);
				break;

			case NO_NET_CONNECTION:
				msg = getString(R.string.account_fail_net);
				break;
			}

			final VisualPack.ArtDialog dialog = new VisualPack.ArtDialog(getActivity());
			dialog.txtTitle.setText(R.string.ZTS_Information);
			dialog.txtMsg.setText(msg);
			dialog.btCancel.setVisibility(View.GONE);
			dialog.btOK.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.cancel();
				}
			});
			dialog.show();
		}

		protected NetGiftsResult doInBackground(String... uids) {
			String userID = uids[0];
			BufferedReader in = null;
			HttpURLConnection urlConnection = null;
			NetGiftsResult result = new NetGiftsResult();
			ResultingGifts gifts;
			try {
				String sAll = "";
				String inputLine;
				URL url;
				// The user id is URL-encoded and the app prefix is sent as the project, so one
				// endpoint can serve several apps.
				url = new URL("http://www.gameserver.example/aos/account_gift_receive.php?task=GET_AND_CLEAR&uid="+URLEncoder.encode(String.valueOf(userID), "UTF-8")+"&project="+Defines.APP_PREFIX);
				urlConnection = (HttpURLConnection) url.openConnection();    
				urlConnection.setRequestMethod("GET");
				urlConnection.setDoOutput(true);
				urlConnection.setConnectTimeout(Defines.MAX_TIMEOUT_MS_ON_NET_CALLS);
				urlConnection.connect();
				in = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
				// Lines are joined with no separator, which is harmless for JSON because newlines
				// there are only whitespace.
				while ((inputLine = in.readLine()) != null) {
					sAll += inputLine;
				}
				Log.v("GETGIFT", "return:"+sAll);
				
				Gson gson = new Gson();
				gifts = gson.fromJson(sAll, ResultingGifts.class);
				// Gson returns null for an empty body, and that case is turned into an IOException
				// so it ends as NO_NET_CONNECTION.
				if (gifts == null) {
					throw new IOException("empty reply");
				}
				Log.v("GETGIFT", "return s:"+gifts.success);
				Log.v("GETGIFT", "return g:"+gifts.gems);
				result.result = getENetGiftsResultFromString(gifts.success);
				// A success string that matches no constant is also treated as a network failure.
				if (result.result == null) {
					throw new IOException("unknown reply: " + gifts.success);
				}
				
				// gems arrives as a string; "5" gives 5, while a missing or non-numeric value such
				// as "abc" leaves 0.
				result.gems = 0;
				if (gifts.gems != null) {
					try {
						result.gems = Integer.valueOf(gifts.gems);
					} catch (Exception ex) {
					}
				}
				result.data = gifts.data;
				
			} catch (SocketTimeoutException ex) {
				// Timeouts, I/O errors and malformed JSON all map to NO_NET_CONNECTION, so the
				// user sees one failure message for each of them.
				result.result = ENetGiftsResult.NO_NET_CONNECTION; 
			}
			catch (IOException ex) {
				result.result = ENetGiftsResult.NO_NET_CONNECTION; 
			}
			catch (JsonParseException ex) {
				result.result = ENetGiftsResult.NO_NET_CONNECTION;
			} finally {
				// The reader is closed before the connection is disconnected, and errors while
				// cleaning up are ignored so they cannot replace the result.
				if(in != null) {
					try {
						in.close();
					} catch (IOException e) {
					}
				}
				if(urlConnection != null) {
					try {
						urlConnection.disconnect();
					} catch (Exception e) {
					}
				}
			}
			
			return result;
		}
		
		/**
		 * Gson target for the reply; all three fields are strings, and gems is converted to a
		 * number later.
		 */
		class ResultingGifts {
			String success;
			String gems;
			String data;
		}
	}
	/**
	 * Linear scan over the constants, logging each comparison; returns null when nothing matches,
	 * which callers must check.
	 */
	public ENetGiftsResult getENetGiftsResultFromString(String value) {
		for (ENetGiftsResult enumval : ENetGiftsResult.values()) {
			Log.v("ENUMING", "enumval?:"+enumval.name()+" ? "+value);
			if (ZTSPacket.cmpString(enumval.name(), value)) {
				return enumval;
			}
		}
		return null;
	}
}
