/*
 * All five values are static, so one set is shared across the JVM and every caller reads whatever
 * was last set. There are no instances, and every access goes through the static getters and
 * setters.
 */
package util;

public class UserSession {
    //class tempat menyimpan data sesi user (userid, password, machineid, tgl, versi)

        private static String u_userid;

        private static String u_password;

        private static String u_machineid;

        private static String u_tgl;
        
        private static String u_versi;

    

        public static String getU_userid() {

            return u_userid;

        }

        public static void setU_userid(String u_userid) {

            UserSession.u_userid = u_userid;

        }

        

        public static String getU_password() {

            return u_password;

        }
    
        public static void setU_password(String u_password) {

            UserSession.u_password = u_password;

        }
        
        
         public static String getU_machineid() {

            return u_machineid;

        }
    
        public static void setU_machineid(String u_machineid) {

            UserSession.u_machineid = u_machineid;

        }
        
        public static String getU_tgl() {

            return u_tgl;

        }

        public static void setU_tgl(String u_tgl) {

            UserSession.u_tgl = u_tgl;

        }
        
        
        public static String getU_versi() {

            return u_versi;

        }

        public static void setU_versi(String u_versi) {

            UserSession.u_versi = u_versi;

        }
    
}
