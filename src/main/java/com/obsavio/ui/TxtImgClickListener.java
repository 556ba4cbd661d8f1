/*
 * Routes clicks on the TxtImgActivity detail page by view id. Back always closes the page. Every
 * other action needs activity.content and does nothing while it is null. The favourite toggle
 * reads content.ifinfavorite, which the collect callbacks update when the server answers. Several
 * branches also log an analytics event through MATool, with the branch label serialised to JSON.
 */
package com.obsavio.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cdtv.protollib.model.OnClickInfo;
import com.cdtv.protollib.util.JSONHelper;
import com.cdtv.protollib.util.MATool;
import com.ocean.app.BaseApplication;
import com.ocean.util.ObjTool;
import com.ocean.util.TranTool;
import com.obsavio.app.R;
import com.obsavio.ui.user.LoginAct;
import com.obsavio.utils.NavigationUtil;
import com.obsavio.utils.ServerTimePrefs;
import com.obsavio.utils.ShareHelper;
import com.obsavio.utils.UserHelper;

import java.net.URLEncoder;

class TxtImgClickListener implements android.view.View.OnClickListener {
   final TxtImgActivity activity;

   TxtImgClickListener(TxtImgActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View v) {
      // Back is checked before content, so the page can close while details are still loading or
      // after loading failed.
      if (v.getId()== R.id.headLeft){
         activity.closeActivity();
      }else {
         if (ObjTool.isNotNull(activity.content)) {
            // A fresh OnClickInfo is built per click. Only the branches that log an event set its
            // label.
            OnClickInfo onClickInfo = new OnClickInfo();
            switch (v.getId()) {
               case R.id.v_b_clicktext:
                  activity.showCommentPopup();
                  onClickInfo.setLabel("新闻_详情_弹出评论框");
                  MATool.getInstance().sendActionLog(  activity.context,"新闻详情点击", "btn_click", JSONHelper.toJSON(onClickInfo));
                  break;
               case R.id.img_collection:
               case R.id.tv_collection:
                  // Without a login, only LoginAct opens, and the user must tap again afterwards.
                  if (!UserHelper.isLoggedIn()) {
                     Intent intent = new Intent(activity.context, LoginAct.class);
                     activity.startActivity(intent);
                  } else {
                        // ifinfavorite > 0 means already favourited, so the tap cancels; 0 or less
                        // adds. The icon changes only in the request's response callback.
                        if (activity.content.ifinfavorite > 0) {
                        activity.cancelFavorite(activity.conId,activity.catId);
                           onClickInfo.setLabel("新闻_详情_取消收藏");
                           MATool.getInstance().sendActionLog(  activity.context,"新闻详情点击", "btn_click", JSONHelper.toJSON(onClickInfo));
                     } else {
                        activity.addFavorite(activity.conId,activity.catId);
                        onClickInfo.setLabel("新闻_详情_收藏取消");
                        MATool.getInstance().sendActionLog(  activity.context,"新闻详情点击", "btn_click", JSONHelper.toJSON(onClickInfo));
                     }
                  }
                  break;
               case R.id.img_share:
               case R.id.img_share1:
                  // Weekly-prize content shares a ranking with just id and title. All other
                  // content shares its url and thumbnail as well.
                  if(activity.content.isWeekPrize()){
                     ShareHelper.shareRank(activity.context,
                        activity.content.getId(), activity.content.title,activity.label);

                  }else {
                     ShareHelper.shareArticle(activity.context,
                        activity.content.getId(), activity.content.url,
                        activity.content.thumb, activity.content.title,activity.label);
                  }
                  break;
               case R.id.support_tv:
                  // Both buttons are updated at once, before the vote request, so exactly one
                  // shows as selected.
                  activity.supportBtn.setSelected(true);
                  activity.notSupportBtn.setSelected(false);
                  activity.vote(true);
                  break;
               case R.id.not_support_tv:
                  activity.supportBtn.setSelected(false);
                  activity.notSupportBtn.setSelected(true);
                  activity.vote(false);
                  break;
                  // 进入到组图浏览页面
               case R.id.layout_tuji:
                  // The gallery gets the article's catid and id under the keys "catID" and
                  // "conID".
                  Bundle bundle = new Bundle();
                  bundle.putString("catID", activity.content.getCatid());
                  bundle.putString("conID", activity.content.getId());
                  TranTool.toAct(activity, PicsWatchGalleryActivity.class, bundle);
                  onClickInfo.setLabel("新闻_详情_图集");
                  MATool.getInstance().sendActionLog(  activity.context,"新闻详情点击", "btn_click", JSONHelper.toJSON(onClickInfo));
                  break;
                  // 打开投票页面
               case R.id.linearLayout_vote:
                  // Without vote info the click does nothing.
                  if (ObjTool.isNotNull(activity.content.getVote_info())) {
                     // Login is required unless allowguest equals "1". Calling equals on the
                     // literal makes a null allowguest count as guests not allowed.
                     if (!"1".equals(activity.content.getVote_info().getAllowguest()) && !UserHelper.isLoggedIn()) {
                        TranTool.toAct(activity.context, LoginAct.class);
                     } else {
                        String url = "";
                        // The parameters join with '&' if the URL already has a query, and
                        // otherwise start with '?'. For example, ".../v?id=5" becomes
                        // ".../v?id=5&auth=…", while ".../v" becomes ".../v?auth=…". Only auth and
                        // ua are URL-encoded; userid, time and k are inserted as they are.
                        if (activity.content.getVote_info().getMob_url().contains("?")) {
                           url = activity.content.getVote_info().getMob_url() +"&auth="+URLEncoder.encode(UserHelper.getOpAuthToken())
                              +"&system=0"
                              +"&userid="+UserHelper.getUserId()
                              +"&time="+ServerTimePrefs.getServerTime()+"&k="+NavigationUtil.buildAuthParams()
                              +"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT);
                        } else {
                           url = activity.content.getVote_info().getMob_url()
                              + "?auth="+URLEncoder.encode(UserHelper.getOpAuthToken())
                              +"&system=0"
                              +"&userid="+UserHelper.getUserId()
                              +"&time="+ServerTimePrefs.getServerTime()+"&k="+NavigationUtil.buildAuthParams()
                              +"&ua="+URLEncoder.encode(BaseApplication.USER_AGENT);

                        }
                        // The web page opens with the vote subject as its title.
                        NavigationUtil.openWebPage(activity.context, url,
                           activity.content.getVote_info().getSubject(),
                           null);
                     }
                  }
               break;
               case R.id.get_more:
                  // The comment list opens for this article. isTopic equal to "1" marks it as a
                  // topic, and the title comes from a string resource.
                  NavigationUtil.openCommentList(activity.context, activity.content.getCatid(),
                     activity.content.getId(), activity.content.title,
                     "1".equals(activity.content.isTopic),activity.getResources().getString(R.string.comment_title_news));
                  onClickInfo.setLabel("新闻_详情_评论列表");
                  MATool.getInstance().sendActionLog(  activity.context,"新闻详情点击", "btn_click", JSONHelper.toJSON(onClickInfo));
                  break;
               default:
                  break;
            }
         }
      }
   }
}
