package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Locale;

public final class ParcelCreator implements Parcelable.Creator {
   public static final ParcelCreator CREATOR = new ParcelCreator(0);
   public final int type;

   public ParcelCreator(int type) {
      this.type = type;
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      switch (this.type) {
         case 28: {
            int end = ParcelReader.readHeader(parcel);
            int version = 0;
            ConnectionResult connectionInfo = null;
            ResolutionInfo resolutionInfo = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char) header;
               if (field != '\u0001') {
                  if (field != '\u0002') {
                     if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        resolutionInfo = (ResolutionInfo) ParcelReader.readParcelable(parcel, header, ResolutionInfo.CREATOR);
                     }
                  } else {
                     connectionInfo = ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                  }
               } else {
                  version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ResponseParcel(version, connectionInfo, resolutionInfo);
         }
         case 27: {
            int end = ParcelReader.readHeader(parcel);
            ArrayList<String> strings = null;
            String value = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char) header;
               if (field != '\u0001') {
                  if (field != '\u0002') {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     value = ParcelReader.readString(parcel, header);
                  }
               } else {
                  int size = ParcelReader.readSize(parcel, header);
                  int position = parcel.dataPosition();
                  if (size == 0) {
                     strings = null;
                  } else {
                     strings = parcel.createStringArrayList();
                     parcel.setDataPosition(position + size);
                  }
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new StringListParcel(strings, value);
         }
         case 26: {
            int start = parcel.dataPosition();
            int end = ParcelReader.readHeader(parcel);
            ArrayList scopes = null;
            Account account = null;
            String serverClientId = null;
            String hostedDomain = null;
            String logSessionId = null;
            ArrayList extensions = null;
            int version = 0;
            boolean idTokenRequested = false;
            boolean serverAuthCodeRequested = false;
            boolean forceCodeForRefreshToken = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  default:
                     ParcelReader.skipField(parcel, header);
                     break;
                  case '\n':
                     logSessionId = ParcelReader.readString(parcel, header);
                     break;
                  case '\t':
                     extensions = ParcelReader.readTypedList(parcel, header, ExtensionParcel.CREATOR);
                     break;
                  case '\b':
                     hostedDomain = ParcelReader.readString(parcel, header);
                     break;
                  case '\u0007':
                     serverClientId = ParcelReader.readString(parcel, header);
                     break;
                  case '\u0006':
                     forceCodeForRefreshToken = ParcelReader.readBoolean(parcel, header);
                     break;
                  case '\u0005':
                     serverAuthCodeRequested = ParcelReader.readBoolean(parcel, header);
                     break;
                  case '\u0004':
                     idTokenRequested = ParcelReader.readBoolean(parcel, header);
                     break;
                  case '\u0003':
                     account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                     break;
                  case '\u0002':
                     scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                     break;
                  case '\u0001':
                     version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            parcel.setDataPosition(start);
            return GoogleSignInOptions.CREATOR.createFromParcel(parcel);
         }
         case 25: {
            int end = ParcelReader.readHeader(parcel);
            long timestamp = 0L;
            String name = null;
            int version = 0;
            int code = 0;
            boolean flag = false;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char) header;
               if (field != '\u0001') {
                  if (field != '\u0002') {
                     if (field != '\u0003') {
                        if (field != '\u0004') {
                           if (field != '\u0005') {
                              ParcelReader.skipField(parcel, header);
                           } else {
                              flag = ParcelReader.readBoolean(parcel, header);
                           }
                        } else {
                           code = ParcelReader.readInt(parcel, header);
                        }
                     } else {
                        ParcelReader.ensureSize(parcel, header, 8);
                        timestamp = parcel.readLong();
                     }
                  } else {
                     name = ParcelReader.readString(parcel, header);
                  }
               } else {
                  version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new RecordParcel(version, name, timestamp, code, flag);
         }
         case 24: {
            int start = parcel.dataPosition();
            int end = ParcelReader.readHeader(parcel);
            long expirationTime = 0L;
            String id = null;
            String idToken = null;
            String email = null;
            String displayName = null;
            Uri photoUrl = null;
            String serverAuthCode = null;
            String obfuscatedId = null;
            ArrayList scopes = null;
            String givenName = null;
            String familyName = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  case '\u0002':
                     id = ParcelReader.readString(parcel, header);
                     continue;
                  case '\u0003':
                     idToken = ParcelReader.readString(parcel, header);
                     continue;
                  case '\u0004':
                     email = ParcelReader.readString(parcel, header);
                     continue;
                  case '\u0005':
                     displayName = ParcelReader.readString(parcel, header);
                     continue;
                  case '\u0006':
                     photoUrl = (Uri) ParcelReader.readParcelable(parcel, header, Uri.CREATOR);
                     continue;
                  case '\u0007':
                     serverAuthCode = ParcelReader.readString(parcel, header);
                     continue;
                  case '\b':
                     ParcelReader.ensureSize(parcel, header, 8);
                     expirationTime = parcel.readLong();
                     continue;
                  case '\t':
                     obfuscatedId = ParcelReader.readString(parcel, header);
                     continue;
                  case '\n':
                     scopes = ParcelReader.readTypedList(parcel, header, Scope.CREATOR);
                     continue;
                  case '\u000b':
                     givenName = ParcelReader.readString(parcel, header);
                     continue;
                  case '\f':
                     familyName = ParcelReader.readString(parcel, header);
                     continue;
                  default:
                     ParcelReader.skipField(parcel, header);
                     continue;
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            parcel.setDataPosition(start);
            return GoogleSignInAccount.CREATOR.createFromParcel(parcel);
         }
         case 23: {
            int end = ParcelReader.readHeader(parcel);
            int version = 0;
            int code = 0;
            Intent intent = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char) header;
               if (field != '\u0001') {
                  if (field != '\u0002') {
                     if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        intent = (Intent) ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
                     }
                  } else {
                     code = ParcelReader.readInt(parcel, header);
                  }
               } else {
                  version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ResultIntentParcel(version, code, intent);
         }
         case 22: {
            int end = ParcelReader.readHeader(parcel);
            int version = 0;
            ArrayList events = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char) header;
               if (field != '\u0001') {
                  if (field != '\u0002') {
                     ParcelReader.skipField(parcel, header);
                  } else {
                     events = ParcelReader.readTypedList(parcel, header, EventParcel.CREATOR);
                  }
               } else {
                  version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new IntListParcel(version, events);
         }
         case 21: {
            int end = ParcelReader.readHeader(parcel);
            int version = 0;
            int code = 0;
            Bundle bundle = null;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               char field = (char) header;
               if (field != '\u0001') {
                  if (field != '\u0002') {
                     if (field != '\u0003') {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        bundle = ParcelReader.readBundle(parcel, header);
                     }
                  } else {
                     code = ParcelReader.readInt(parcel, header);
                  }
               } else {
                  version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ExtensionParcel(version, code, bundle);
         }
         case 20: {
            return new PagerSavedState(parcel);
         }
         case 19: {
            SpanSavedState state = new SpanSavedState();
            state.anchorPosition = parcel.readInt();
            state.visibleAnchorPosition = parcel.readInt();
            int offsetsSize = parcel.readInt();
            state.spanOffsetsSize = offsetsSize;
            if (offsetsSize > 0) {
               int[] offsets = new int[offsetsSize];
               state.spanOffsets = offsets;
               parcel.readIntArray(offsets);
            }
            int lookupSize = parcel.readInt();
            state.spanLookupSize = lookupSize;
            if (lookupSize > 0) {
               int[] lookup = new int[lookupSize];
               state.spanLookup = lookup;
               parcel.readIntArray(lookup);
            }
            state.reverseLayout = parcel.readInt() == 1;
            state.anchorLayoutFromEnd = parcel.readInt() == 1;
            state.lastLayoutRtl = parcel.readInt() == 1;
            state.fullSpanItems = parcel.readArrayList(FullSpanItem.class.getClassLoader());
            return state;
         }
         case 18: {
            FullSpanItem item = new FullSpanItem();
            item.position = parcel.readInt();
            item.gapDir = parcel.readInt();
            item.hasUnwantedGapAfter = parcel.readInt() == 1;
            int gapCount = parcel.readInt();
            if (gapCount > 0) {
               int[] gaps = new int[gapCount];
               item.gapPerSpan = gaps;
               parcel.readIntArray(gaps);
            }
            return item;
         }
         case 17: {
            RangeSavedState state = new RangeSavedState(parcel);
            state.startValue = parcel.readFloat();
            state.endValue = parcel.readFloat();
            state.active = parcel.readByte() != 0;
            state.step = parcel.readFloat();
            state.firstIndex = parcel.readInt();
            state.lastIndex = parcel.readInt();
            state.count = parcel.readInt();
            state.offset = parcel.readInt();
            state.flags = parcel.readInt();
            state.fitToContents = parcel.readByte() != 0;
            state.hideable = parcel.readByte() != 0;
            return state;
         }
         case 16: {
            return ParcelImpl.CREATOR.createFromParcel(parcel);
         }
         case 15: {
            SelectionSavedState state = new SelectionSavedState(parcel);
            state.selection = parcel.readInt();
            return state;
         }
         case 14: {
            ItemSavedState state = new ItemSavedState();
            state.index = parcel.readInt();
            state.item = (SavedItem) parcel.readParcelable(ItemSavedState.class.getClassLoader());
            return state;
         }
         case 13: {
            ValueSavedState state = new ValueSavedState(parcel);
            state.value = (Integer) parcel.readValue(ValueSavedState.class.getClassLoader());
            return state;
         }
         case 12: {
            PairSavedState state = new PairSavedState();
            state.first = parcel.readInt();
            state.second = parcel.readInt();
            int activeFlag = parcel.readInt();
            boolean active = false;
            if (activeFlag == 1) {
               active = true;
            }
            state.active = active;
            return state;
         }
         case 11: {
            Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            parcelable.getClass();
            IntentSender sender = (IntentSender) parcelable;
            return new IntentSenderRequest(sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
         }
         case 10: {
            return new StoredFragmentState(parcel);
         }
         case 9: {
            ManagerSavedState state = new ManagerSavedState();
            state.primaryNavActiveWho = null;
            state.resultKeys = new ArrayList<>();
            state.results = new ArrayList<>();
            state.active = parcel.createStringArrayList();
            state.added = parcel.createStringArrayList();
            state.backStack = parcel.createTypedArray(BackStackRecordState.CREATOR);
            state.backStackIndex = parcel.readInt();
            state.primaryNavActiveWho = parcel.readString();
            state.resultKeys = parcel.createStringArrayList();
            state.results = parcel.createTypedArrayList(ResultEntryState.CREATOR);
            state.launchedFragments = parcel.createTypedArrayList(LabelCount.CREATOR);
            return state;
         }
         case 8: {
            LabelCount entry = new LabelCount();
            entry.label = parcel.readString();
            entry.count = parcel.readInt();
            return entry;
         }
         case 7: {
            return new ViewSavedState(parcel);
         }
         case 6: {
            BadgeConfig config = new BadgeConfig();
            config.alpha = 255;
            config.number = -2;
            config.maxCharacterCount = -2;
            config.maxNumber = -2;
            config.visible = true;
            config.resourceId = parcel.readInt();
            config.backgroundColor = (Integer) parcel.readSerializable();
            config.textColor = (Integer) parcel.readSerializable();
            config.textAppearanceId = (Integer) parcel.readSerializable();
            config.shapeAppearanceId = (Integer) parcel.readSerializable();
            config.shapeAppearanceOverlayId = (Integer) parcel.readSerializable();
            config.textShapeAppearanceId = (Integer) parcel.readSerializable();
            config.textShapeAppearanceOverlayId = (Integer) parcel.readSerializable();
            config.alpha = parcel.readInt();
            config.text = parcel.readString();
            config.number = parcel.readInt();
            config.maxCharacterCount = parcel.readInt();
            config.maxNumber = parcel.readInt();
            config.contentDescription = parcel.readString();
            config.contentDescriptionNoNumber = parcel.readString();
            config.contentDescriptionPluralsId = parcel.readInt();
            config.contentDescriptionExceedsMaxId = (Integer) parcel.readSerializable();
            config.gravity = (Integer) parcel.readSerializable();
            config.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
            config.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
            config.horizontalOffsetWithText = (Integer) parcel.readSerializable();
            config.verticalOffsetWithText = (Integer) parcel.readSerializable();
            config.horizontalOffset = (Integer) parcel.readSerializable();
            config.verticalOffset = (Integer) parcel.readSerializable();
            config.largeFontOffset = (Integer) parcel.readSerializable();
            config.extraOffset = (Integer) parcel.readSerializable();
            config.visible = (Boolean) parcel.readSerializable();
            config.locale = (Locale) parcel.readSerializable();
            config.autoAdjust = (Boolean) parcel.readSerializable();
            config.fixedEdge = (Integer) parcel.readSerializable();
            return config;
         }
         case 5: {
            return new ResultEntryState(parcel);
         }
         case 4: {
            return new BackStackRecordState(parcel);
         }
         case 3: {
            CheckedSavedState state = new CheckedSavedState(parcel);
            state.checked = parcel.readByte() != 0;
            return state;
         }
         case 2: {
            return new ActivityResult(parcel);
         }
         case 1: {
            IntSavedState state = new IntSavedState();
            state.value = parcel.readInt();
            return state;
         }
         case 0: {
            int dataPosition = parcel.dataPosition();
            PayloadHolder holder;
            // The object is only read when the leading marker matches; otherwise the default instance is used.
            if (parcel.readInt() == -204102970) {
               int end = ParcelReader.readHeader(parcel);
               Payload payload = null;
               boolean flag = false;
               while (parcel.dataPosition() < end) {
                  int header = parcel.readInt();
                  char field = (char) header;
                  if (field != '\u0001') {
                     if (field != '\u0002') {
                        ParcelReader.skipField(parcel, header);
                     } else {
                        flag = ParcelReader.readBoolean(parcel, header);
                     }
                  } else {
                     payload = (Payload) ParcelReader.readParcelable(parcel, header, Payload.CREATOR);
                  }
               }
               ParcelReader.ensureAtEnd(parcel, end);
               holder = new PayloadHolder(payload, flag);
            } else {
               dataPosition -= 4;
               parcel.setDataPosition(dataPosition);
               holder = PayloadHolder.DEFAULT;
            }
            return holder;
         }
         default: {
            int end = ParcelReader.readHeader(parcel);
            long startTime = 0L;
            long endTime = 0L;
            int extra = -1;
            String name = null;
            String label = null;
            int version = 0;
            int kind = 0;
            int code = 0;
            int count = 0;
            while (parcel.dataPosition() < end) {
               int header = parcel.readInt();
               switch ((char) header) {
                  default:
                     ParcelReader.skipField(parcel, header);
                     break;
                  case '\t':
                     extra = ParcelReader.readInt(parcel, header);
                     break;
                  case '\b':
                     count = ParcelReader.readInt(parcel, header);
                     break;
                  case '\u0007':
                     label = ParcelReader.readString(parcel, header);
                     break;
                  case '\u0006':
                     name = ParcelReader.readString(parcel, header);
                     break;
                  case '\u0005':
                     ParcelReader.ensureSize(parcel, header, 8);
                     endTime = parcel.readLong();
                     break;
                  case '\u0004':
                     ParcelReader.ensureSize(parcel, header, 8);
                     startTime = parcel.readLong();
                     break;
                  case '\u0003':
                     code = ParcelReader.readInt(parcel, header);
                     break;
                  case '\u0002':
                     kind = ParcelReader.readInt(parcel, header);
                     break;
                  case '\u0001':
                     version = ParcelReader.readInt(parcel, header);
               }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new EventParcel(version, kind, code, startTime, endTime, name, label, count, extra);
         }
      }
   }

   @Override
   public final Object[] newArray(int size) {
      switch (this.type) {
         case 28: {
            return new ResponseParcel[size];
         }
         case 27: {
            return new StringListParcel[size];
         }
         case 26: {
            return new GoogleSignInOptions[size];
         }
         case 25: {
            return new RecordParcel[size];
         }
         case 24: {
            return new GoogleSignInAccount[size];
         }
         default: {
            return new EventParcel[size];
         }
         case 23: {
            return new ResultIntentParcel[size];
         }
         case 22: {
            return new IntListParcel[size];
         }
         case 21: {
            return new ExtensionParcel[size];
         }
         case 20: {
            return new PagerSavedState[size];
         }
         case 19: {
            return new SpanSavedState[size];
         }
         case 18: {
            return new FullSpanItem[size];
         }
         case 17: {
            return new RangeSavedState[size];
         }
         case 16: {
            return new ParcelImpl[size];
         }
         case 15: {
            return new SelectionSavedState[size];
         }
         case 14: {
            return new ItemSavedState[size];
         }
         case 13: {
            return new ValueSavedState[size];
         }
         case 12: {
            return new PairSavedState[size];
         }
         case 11: {
            return new IntentSenderRequest[size];
         }
         case 10: {
            return new StoredFragmentState[size];
         }
         case 9: {
            return new ManagerSavedState[size];
         }
         case 8: {
            return new LabelCount[size];
         }
         case 7: {
            return new ViewSavedState[size];
         }
         case 6: {
            return new BadgeConfig[size];
         }
         case 5: {
            return new ResultEntryState[size];
         }
         case 4: {
            return new BackStackRecordState[size];
         }
         case 3: {
            return new CheckedSavedState[size];
         }
         case 2: {
            return new ActivityResult[size];
         }
         case 1: {
            return new IntSavedState[size];
         }
         case 0: {
            return new PayloadHolder[size];
         }
      }
   }
}
