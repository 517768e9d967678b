/*
 * Shows the logged-in member's profile fetched from the server and lets the member replace the
 * profile photo. onCreate shows a progress dialog, hides the layout and passes the stored user id
 * to getUserProfie, whose callback fills every field from the first element of the response and
 * loads the photo with Picasso. Tapping the photo opens a chooser that combines a gallery pick
 * with each installed camera app; the camera apps write to the file URI kept in outputFileUri.
 * onActivityResult reads the chosen image into a Bitmap and shows it. SaveImageOnSrver then stores
 * it as a Base64 JPEG in the preferences and posts it with the user id.
 */
package com.sellalin.dcollection.Activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sellalin.dcollection.Api.ApiClient;
import com.sellalin.dcollection.Api.ApiInterface;
import com.sellalin.dcollection.Model.ProfileModel;
import com.sellalin.dcollection.Model.RegisterUserModel;
import com.sellalin.dcollection.R;
import com.sellalin.dcollection.Utils.GlobalProgresBar;
import com.sellalin.dcollection.Utils.SharePref;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

 /**
  * One onClick handler serves both clickable views, told apart by view id.
  */
 public class MemberProfile extends AppCompatActivity implements View.OnClickListener {
     @BindView(R.id.user_img)
     CircleImageView circleImageView;
     @BindView(R.id.member_name)
     TextView profile_name;
     @BindView(R.id.toolbar)
     Toolbar toolbar;
     @BindView(R.id.Login_id)
     TextView loginid;
     @BindView(R.id.member_mail)
     TextView mail;
     @BindView(R.id.memberdesign)
     TextView desig;
     @BindView(R.id.member_mob)
     TextView mobileno;
     @BindView(R.id.city)
     TextView city;
     @BindView(R.id.state)
     TextView state;
     @BindView(R.id.addres)
     TextView address;
     @BindView(R.id.pin_code)
     TextView pincode;
     @BindView(R.id.scode)
     TextView scode;
     @BindView(R.id.sname)
     TextView sname;
     @BindView(R.id.panCard)
     TextView panCard;
     @BindView(R.id.aadharCard)
     TextView aadharCard;
     @BindView(R.id.bankName)
     TextView bankName;
     @BindView(R.id.ifscCode)
     TextView ifscCode;
     @BindView(R.id.accountNo)
     TextView accountNo;
     @BindView(R.id.update_profile)
     ImageView update_profile;
     /**
      * Hidden in onCreate and made visible as soon as any profile response arrives, including one
      * without a body.
      */
     @BindView(R.id.profile_layout)
     LinearLayout relativeLayout;
     @BindView(R.id.member_package)
     TextView member_package;


    /**
     * Supplies the login user id for both requests and holds the user image, which is first an
     * image URL and later a Base64 string.
     */
    SharePref sharePref;
    String path;
    /**
     * Image decoded in onActivityResult; the compress calls in the upload methods read it, so it
     * must be set before they run.
     */
    Bitmap bitmap;
    int REQ_CODE = 100;
    String encodedImage;
    int regno;
    /**
     * Written by uploadImagetoserver with the URL-encoded Base64 form of bitmap.
     */
    String encodedString = null;
    /**
     * Set by selectImage and read back in onActivityResult when the result is judged to come from
     * the camera, which writes its photo to this URI.
     */
    Uri outputFileUri;
    GlobalProgresBar globalProgresBar;
    /**
     * Profile rows from the server; only the element at index 0 is ever displayed.
     */
    ArrayList<ProfileModel> list;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_profile);
        // Binding must follow setContentView so the annotated fields can find their views; every
        // later line of onCreate uses those fields.
        ButterKnife.bind(this);


        // The dialog stays up until one of the callbacks in getUserProfie dismisses it.
        globalProgresBar=new GlobalProgresBar();
        globalProgresBar.ProgressDialogShow(this);
        relativeLayout.setVisibility(View.GONE);
        setSupportActionBar(toolbar);
        update_profile.setOnClickListener(this);
        circleImageView.setOnClickListener(this);
        // getSupportActionBar only returns the toolbar after setSupportActionBar has run above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        sharePref=new SharePref(this);
        regno=sharePref.getLoginUserID();
        // setStatusBarColor exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }

        // Returns at once; the fields are filled later, in the callback.
        getUserProfie(regno);
    }

     private void getUserProfie(int reno) {

         // Asynchronous call; results arrive in onResponse or onFailure below.
         Call<ArrayList<ProfileModel>> arrayListCall = ApiClient.getNetworkData().create(ApiInterface.class).getprofile(reno);
         arrayListCall.enqueue(new Callback<ArrayList<ProfileModel>>() {
             @Override
             public void onResponse(Call<ArrayList<ProfileModel>> call, Response<ArrayList<ProfileModel>> response) {

                 try {
                     // Shown before the body check, so an error response still reveals the empty
                     // layout.
                     relativeLayout.setVisibility(View.VISIBLE);
                     if (response.body() != null) {

                         globalProgresBar.dismissProgressDialog();

                         Log.d("ProfileResponse1",response.toString());

                         // An empty list makes the get(0) calls throw; the catch below then only
                         // dismisses the dialog and shows no message.
                         list =response.body();
                         // The login id comes from the preferences, not from the response.
                         loginid.setText("Login Id : "+sharePref.getLoginId());
                         profile_name.setText(list.get(0).getMembername());
                         member_package.setText(list.get(0).getMember_package());
                         mail.setText(list.get(0).getMembermail());
                         desig.setText(list.get(0).getDesignation());
                         mobileno.setText(list.get(0).getMembermob());
                         state.setText(list.get(0).getState());
                         city.setText(list.get(0).getCity());
                         address.setText(list.get(0).getAddress());
                         scode.setText(list.get(0).getScode());
                         pincode.setText(list.get(0).getPincode());
                         sname.setText(list.get(0).getSponsorName());
                         bankName.setText(list.get(0).getCorebank());
                         accountNo.setText(list.get(0).getAccountno());
                         ifscCode.setText(list.get(0).getIfsccode());
                         aadharCard.setText(list.get(0).getAadharcard());
                         panCard.setText(list.get(0).getMempan());
                         // Same preference that SaveImageOnSrver later overwrites with a Base64
                         // string, so what it holds depends on which ran last.
                         sharePref.setUserImage(list.get(0).getImgurl());

                         // Picasso loads asynchronously; when the load fails, onError puts the
                         // launcher icon in place of the photo.
                         Picasso.get().load(list.get(0).getImgurl()).into(circleImageView, new com.squareup.picasso.Callback() {
                             @Override
                             public void onSuccess() {

                             }

                             @Override
                             public void onError(Exception e) {
                                 circleImageView.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
                             }
                         });

                     } else {
                         // Retrofit leaves the body null for non-2xx responses, which lands here.
                         globalProgresBar.dismissProgressDialog();
                         Toast.makeText(MemberProfile.this, R.string.server_error, Toast.LENGTH_SHORT).show();
                     }
                 }catch (Exception e){
                     e.printStackTrace();
                     globalProgresBar.dismissProgressDialog();
                 }

             }

             @Override
             public void onFailure(Call<ArrayList<ProfileModel>> call, Throwable t) {
                 // Reached on network failure or when the response can't be converted to the list
                 // type.
                 globalProgresBar.dismissProgressDialog();
                 Toast.makeText(MemberProfile.this, R.string.network_error, Toast.LENGTH_SHORT).show();
             }
         });
     }


     @Override
     public void onClick(View v) {
         // The edit icon opens the edit screen and the photo opens the picker. The shown values
         // travel under the keys "mob", "mail", "pin" and "add", and the receiving screen has to
         // read the same keys.
         if (v.getId()==R.id.update_profile){
            Intent intent = new Intent(this, UpdateProfileActivity.class);
            intent.putExtra("mob",mobileno.getText().toString());
            intent.putExtra("mail",mail.getText().toString());
            intent.putExtra("pin",pincode.getText().toString());
            intent.putExtra("add",address.getText().toString());
            startActivity(intent);
         } else if (v.getId()==R.id.user_img){
            selectImage();
         }
     }

        private void selectImage() {

            // The millisecond timestamp keeps each capture in its own file, for example
            // img_1700000000000.jpg.
            final String photoName = "img_" + System.currentTimeMillis() + ".jpg";
            File sdCardDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File image = new File(sdCardDirectory, photoName);
            // The camera reports no image URI back, so onActivityResult can only find the photo
            // through this stored field.
            outputFileUri = Uri.fromFile(image);
            List<Intent> cameraIntents = new ArrayList<Intent>();
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            PackageManager packageManager = getPackageManager();
            // One intent is built per activity that can handle image capture, so each camera app
            // gets its own entry in the chooser.
            List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
            for (ResolveInfo res : listCam) {

                String packageName = res.activityInfo.packageName;

                Intent intent = new Intent(captureIntent);

                // Pinning the exact component makes each entry open that one camera activity
                // instead of asking again.
                intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));

                intent.setPackage(packageName);

                // Tells the camera to write the full-size photo to the shared file instead of
                // returning a thumbnail.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

                cameraIntents.add(intent);

            }

            // Filesystem.

            final Intent galleryIntent = new Intent();

            galleryIntent.setType("image/*");

            galleryIntent.setAction(Intent.ACTION_PICK);

            // Chooser of filesystem options.


            final Intent chooserIntent = Intent.createChooser(galleryIntent, "Select Source");

            // Add the camera options.

            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[cameraIntents.size()]));


            // Request code 1 is the only one onActivityResult acts on.
            startActivityForResult(chooserIntent, 1);

        }
      @Override
      public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);


          // Cancelled or failed picks are ignored, and the photo stays as it was.
          if (resultCode == RESULT_OK) {
              if (requestCode == 1) {


                  final boolean isCamera;
                  // A missing result URI is taken to mean the camera wrote to outputFileUri; a
                  // gallery pick returns a content URI with no action, which selects the gallery
                  // branch.
                  if (data == null || data.getData() == null) {
                      isCamera = true;
                  } else {
                      final String action = data.getAction();
                      if (action == null) {
                          isCamera = false;
                      } else {
                          isCamera = action.equals(MediaStore.ACTION_IMAGE_CAPTURE);
                      }
                  }

                  if (isCamera) {
                      Uri selectedImageUri = outputFileUri;
                      try {
                          // Loads the full image; an IOException is only logged, so nothing is
                          // shown or uploaded.
                          bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
                          circleImageView.setImageBitmap(bitmap);
                          SaveImageOnSrver(bitmap);

                      } catch (IOException e) {
                          e.printStackTrace();
                      }
                  } else {
                      Uri selectedImageUri = data.getData();
                      try {
                          bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), selectedImageUri);
                          circleImageView.setImageBitmap(bitmap);
                          SaveImageOnSrver(bitmap);

                      } catch (IOException e) {
                          e.printStackTrace();
                      }
                  }

              }
          }

      }
      /**
       * Compresses at JPEG quality 40 and Base64-encodes with DEFAULT flags, which wrap the output
       * in lines of 76 characters.
       */
      private  String getStringImage(Bitmap bmp){
          ByteArrayOutputStream baos = new ByteArrayOutputStream();
          bmp.compress(Bitmap.CompressFormat.JPEG, 40, baos);
          byte[] imageBytes = baos.toByteArray();
          String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
          Log.d("strimgimg",encodedImage);
          return encodedImage;
      }

      /**
       * Compresses at quality 100, then URL-encodes the Base64 text: URLEncoder turns '+', '/' and
       * '=' into %2B, %2F and %3D and line breaks into %0A, and the replace turns any remaining
       * '+' into %20.
       */
      private void uploadImagetoserver() {

          ByteArrayOutputStream bao = new ByteArrayOutputStream();
          bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bao);
          byte[] ba = bao.toByteArray();
          String base64Image = Base64.encodeToString(ba, Base64.DEFAULT);
          Log.d("encode",base64Image);
          try {
              encodedString = URLEncoder.encode(base64Image, "UTF-8");
              encodedString=encodedString.replace("+", "%20");
              Log.d("encode2",encodedString);
          } catch (UnsupportedEncodingException e) {
              e.printStackTrace();
          }

          String regno=String.valueOf(sharePref.getLoginUserID());

      }



      /**
       * The string is stored in the preferences before the server answers, so it is kept locally
       * even if the upload fails.
       */
      private  void SaveImageOnSrver(Bitmap bitmap){

          String imgstr=getStringImage(bitmap);
          sharePref.setUserImage(imgstr);

          // Sends the login user id with the quality-40 Base64 string from getStringImage.
          Call<RegisterUserModel.Memberimg> memberimgCall  = ApiClient.getNetworkData().create(ApiInterface.class).getImg(sharePref.getLoginUserID(),imgstr);
          memberimgCall.enqueue(new Callback<RegisterUserModel.Memberimg>() {
              @Override
              public void onResponse(Call<RegisterUserModel.Memberimg> call, Response<RegisterUserModel.Memberimg> response) {
                  Log.d("response333",response.toString());

                  try {
                      // The reply is only logged; the screen does not change on success or on
                      // failure.
                      if (response.body()!=null){
                          Log.d("respomseimg",response.body().getMemberimg());
                      }


                  }catch (Exception e){
                      e.printStackTrace();
                  }

              }

              @Override
              public void onFailure(Call<RegisterUserModel.Memberimg> call, Throwable t) {
                  Log.d("error",t.getMessage());

              }
          });
      }
   // Scales the bitmap so that its longer side is 90 pixels, keeping the aspect ratio.
   private Bitmap getResizedBitmap(Bitmap bitmap) {
        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();
        float aspectRatio = (float) originalWidth / originalHeight;
        int newWidth = 90;
        int newHeight;
        // For 1200x800 the ratio is 1.5, giving 90x60; for 600x900 it is about 0.667, giving
        // 60x90; a square image takes the else branch and becomes 90x90.
        if (aspectRatio > 1.0F) {
            newHeight = (int) (90 / aspectRatio);
        } else {
            newWidth = (int) (90 * aspectRatio);
            newHeight = 90;
        }
       return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }


     /**
      * Reverses getStringImage; Base64.decode throws IllegalArgumentException when the input is
      * not valid Base64.
      */
     public static Bitmap decodeToBase64(String input) {

         // BitmapFactory returns null when the bytes are not a decodable image.
         byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
         return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
     }

     /**
      * Any menu item, including the toolbar's up arrow, leaves the screen through onBackPressed.
      */
     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
         onBackPressed();
         return super.onOptionsItemSelected(item);
     }
 }
