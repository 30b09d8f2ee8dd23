package ui.offer

/**
 * 列表底部提示（不支持的国家显示任务更新时间）
 */
class FooterItem
