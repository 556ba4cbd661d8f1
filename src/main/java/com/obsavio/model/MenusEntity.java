package com.obsavio.model;

import java.io.Serializable;
import java.util.List;

/**
 * Menu node. children holds entries of this same type, so menus form a tree of any depth.
 */
public class MenusEntity implements Serializable{

	private static final long serialVersionUID = 1L;
	private String menu_id; //大分类id，底部菜单id
	private String name;//分类名称
	private String icon;//未选中图标
	private String block_id;//代码块id或标识符
	/**
	 * Serializing a menu requires TypeDataEntity to be Serializable too, unless this field is
	 * null. Otherwise writing fails with NotSerializableException.
	 */
	private TypeDataEntity type_data;
	private String icon_selected;//选中图标
	
	/**
	 * Defaults to false.
	 */
	private boolean selected; //是否被选中
	private String pid; //父级分类id
	/**
	 * May be null. The getter returns this same list, so changes a caller makes to it alter this
	 * entity.
	 */
	private List<MenusEntity> children; //子分类列表
	
	
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	/**
	 * @return the block_id
	 */
	public String getBlock_id() {
		return block_id;
	}
	
	/**
	 * @return the children
	 */
	public List<MenusEntity> getChildren() {
		return children;
	}
	
	/**
	 * @return the icon
	 */
	public String getIcon() {
		return icon;
	}
	
	/**
	 * @return the icon_selected
	 */
	public String getIcon_selected() {
		return icon_selected;
	}
	
	/**
	 * @return the menu_id
	 */
	public String getMenu_id() {
		return menu_id;
	}
	
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * @return the pid
	 */
	public String getPid() {
		return pid;
	}
	
	/**
	 * @return the type_data
	 */
	public TypeDataEntity getType_data() {
		return type_data;
	}
	
	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}
	
	/**
	 * @param block_id the block_id to set
	 */
	public void setBlock_id(String block_id) {
		this.block_id = block_id;
	}
	
	/**
	 * @param children the children to set
	 */
	public void setChildren(List<MenusEntity> children) {
		this.children = children;
	}
	
	/**
	 * @param icon the icon to set
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}
	
	/**
	 * @param icon_selected the icon_selected to set
	 */
	public void setIcon_selected(String icon_selected) {
		this.icon_selected = icon_selected;
	}
	
	/**
	 * @param menu_id the menu_id to set
	 */
	public void setMenu_id(String menu_id) {
		this.menu_id = menu_id;
	}
	
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/**
	 * @param pid the pid to set
	 */
	public void setPid(String pid) {
		this.pid = pid;
	}
	
	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	/**
	 * @param type_data the type_data to set
	 */
	public void setType_data(TypeDataEntity type_data) {
		this.type_data = type_data;
	}
	
	
	/**
	 * Recurses through children via List.toString. A menu that contains itself anywhere below
	 * would overflow the stack.
	 */
	@Override
	public String toString() {
		return "MenusEntity [menu_id=" + menu_id + ", name=" + name + ", icon="
				+ icon + ", block_id=" + block_id + ", type_data=" + type_data
				+ ", icon_selected=" + icon_selected + ", selected=" + selected
				+ ", pid=" + pid + ", children=" + children + "]";
	}
	
}
