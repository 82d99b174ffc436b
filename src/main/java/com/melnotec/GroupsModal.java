/*
 * Holds one chat group entry: its chatId and its gname. The public no-argument constructor and
 * fields let Firestore map document data into it. Serializable lets it be stored in a Bundle or
 * Intent.
 */
package com.melnotec;

import java.io.Serializable;

class GroupsModal implements Serializable {
    public String chatId;
    public String gname;


    public GroupsModal(String chatId, String gname) {
        this.chatId = chatId;
        this.gname = gname;

    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public GroupsModal(){};



    public String getGname() {
        return gname;
    }

    public void setGname(String gname) {
        this.gname = gname;
    }

}
