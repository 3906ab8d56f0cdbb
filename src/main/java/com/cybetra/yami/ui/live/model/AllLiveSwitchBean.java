/*
 * Live-room switch payload that adds a game panel and a game list to the shared BaseSwitchBean
 * switches. The panel supplies the main title and subtitle. Each GameType entry supplies the name,
 * numeric type, icon and transition animation for one game.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

public class AllLiveSwitchBean extends BaseSwitchBean {

    /**
     * Titles for the game panel; stays null if the payload carries no panel config.
     */
    private GamePanelConfig gamePanelConfig;
    /**
     * 游戏列表
     */
    private List<GameType> gameTypes;

    public GamePanelConfig getGamePanelConfig() {
        return gamePanelConfig;
    }

    public List<GameType> getGameTypes() {
        return gameTypes;
    }

    public void setGamePanelConfig(GamePanelConfig gamePanelConfig) {
        this.gamePanelConfig = gamePanelConfig;
    }

    public void setGameTypes(List<GameType> gameTypes) {
        this.gameTypes = gameTypes;
    }

    /**
     * GameType is a non-static inner class, so plain Java code can only create one through an
     * enclosing AllLiveSwitchBean instance.
     */
    public class GameType extends BaseBean {
        private String gameName;//游戏名称
        /**
         * Numeric game type; the name and icon fields beside it are what a list would display for
         * this type.
         */
        private int gameType;//游戏类型
        private String gameIcon;//游戏图标地址
        private String gameSvgaUrl;//游戏过渡动画

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameSvgaUrl() {
            return gameSvgaUrl;
        }

        public int getGameType() {
            return gameType;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameSvgaUrl(String gameSvgaUrl) {
            this.gameSvgaUrl = gameSvgaUrl;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }
    }

}
