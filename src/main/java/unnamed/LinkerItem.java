/*
 * Plain mutable holder for one contact row: relation, id, name and phone, all null until set. The
 * view model fills it from pickers, contact picks and server records, and submit treats null and
 * empty alike through TextUtils.isEmpty.
 */
package unnamed;

public class LinkerItem {
    private String relation;//联系人关系
    private String linkerId;
    private String name;//姓名
    private String phone;//电话

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getLinkerId() {
        return linkerId;
    }

    public void setLinkerId(String linkerId) {
        this.linkerId = linkerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
