package cn.eltetor;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.extra.mail.GlobalMailAccount;
import cn.hutool.extra.mail.Mail;
import cn.hutool.extra.mail.MailAccount;
import cn.hutool.extra.mail.UserPassAuthenticator;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.mail.Session;

public class MailUtil {
    public static Session createSession(MailAccount mailAccount, boolean isUseGlobalSession) {
        UserPassAuthenticator authenticator = null;
        if (mailAccount.isAuth()) {
            authenticator = new UserPassAuthenticator(mailAccount.getUser(), mailAccount.getPass());
        }

        return isUseGlobalSession ? Session.getDefaultInstance(mailAccount.getSmtpProps(), authenticator) : Session.getInstance(mailAccount.getSmtpProps(), authenticator);
    }

    public static String sendMailWithStreams(MailAccount account, String to, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendMailWithStreamsToList(account, splitAddresses(to), subject, content, streamMap, isHtml, fileAttachments);
    }


    public static String sendMailWithFiles(MailAccount account, String to, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendMailWithFilesToList(account, splitAddresses(to), subject, content, isHtml, fileAttachments);
    }

    /**
     * 发送邮件到对个收件人
     *
     * @param mailAccount    邮件账户对象
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param streamMap      图片
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件列表
     */
    public static String sendMailWithStreamsToList(MailAccount mailAccount, Collection<String> tos, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendMailWithCopyStreams(mailAccount, tos, null, null, subject, content, streamMap, isHtml, fileAttachments);
    }

    /**
     * 发送邮件到对个收件人
     *
     * @param mailAccount    邮件账户对象
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件列表
     */
    public static String sendMailWithFilesToList(MailAccount mailAccount, Collection<String> tos, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendMailWithCopyFiles(mailAccount, tos, null, null, subject, content, isHtml, fileAttachments);
    }

    /**
     * 发送邮件给多人
     *
     * @param mailAccount    邮件账户对象
     * @param tos            收件人列表
     * @param ccs            抄送列表
     * @param bccs           密送列表
     * @param subject        标题
     * @param content        正文
     * @param streamMap      图片
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件列表
     */
    public static String sendMailWithCopyStreams(MailAccount mailAccount, Collection<String> tos, Collection<String> ccs, Collection<String> bccs, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendMail(mailAccount, false, tos, ccs, bccs, subject, content, streamMap, isHtml, fileAttachments);
    }

    /**
     * 发送邮件给多人
     *
     * @param mailAccount    邮件账户对象
     * @param tos            收件人列表
     * @param ccs            抄送列表
     * @param bccs           密送列表
     * @param subject        标题
     * @param content        正文
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件列表
     */
    public static String sendMailWithCopyFiles(MailAccount mailAccount, Collection<String> tos, Collection<String> ccs, Collection<String> bccs, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendMail(mailAccount, false, tos, ccs, bccs, subject, content, null, isHtml, fileAttachments);
    }

    /**
     * 发送邮件
     *
     * @param mailAccount     邮件账户对象
     * @param useGlobalSession 是否使用全局会话
     * @param tos             收件人列表
     * @param ccs             抄送人列表
     * @param bccs            密送人列表
     * @param subject         标题
     * @param content         正文
     * @param streamMap       图片与占位符
     * @param isHtml          是否为HTML
     * @param fileAttachments  附件列表
     */
    public static String sendMail(MailAccount mailAccount, boolean useGlobalSession, Collection<String> tos, Collection<String> ccs, Collection<String> bccs, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        final Mail mail = Mail.create(mailAccount).setUseGlobalSession(useGlobalSession);

        //抄送人
        if (CollUtil.isNotEmpty(ccs)) {
            mail.setCcs(ccs.toArray(new String[0]));
        }
        //密送人
        if (CollUtil.isNotEmpty(bccs)) {
            mail.setBccs(bccs.toArray(new String[0]));
        }

        mail.setTos(tos.toArray(new String[0]));
        mail.setTitle(subject);
        mail.setContent(content);
        mail.setHtml(isHtml);
        mail.setFiles(fileAttachments);
        //图片
        if (MapUtil.isNotEmpty(streamMap)) {
            for (Map.Entry<String, InputStream> entry : streamMap.entrySet()) {
                mail.addImage(entry.getKey(), entry.getValue());
                IoUtil.close(entry.getValue());
            }
        }
        return mail.send();
    }


    public static String sendGlobalMailWithCopyStreams(String to, String cc, String bcc, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendGlobalMailWithCopyStreamsToList(splitAddresses(to), splitAddresses(cc), splitAddresses(bcc), subject, content, streamMap, isHtml, fileAttachments);
    }

    public static String sendGlobalMailWithCopyFiles(String to, String cc, String bcc, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendGlobalMailWithCopyFilesToList(splitAddresses(to), splitAddresses(cc), splitAddresses(bcc), subject, content, isHtml, fileAttachments);
    }

    public static String sendGlobalMailStreams(String to, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendGlobalMailStreamsToList(splitAddresses(to), subject, content, streamMap, isHtml, fileAttachments);
    }

    public static String sendGlobalMailFiles(String to, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendGlobalMailFilesToList(splitAddresses(to), subject, content, isHtml, fileAttachments);
    }

    /**
     * 发送邮件给多人
     *
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param streamMap      图片与占位符
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件
     */
    public static String sendGlobalMailStreamsToList(Collection<String> tos, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendGlobalMailWithCopyStreamsToList(tos, null, null, subject, content, streamMap, isHtml, fileAttachments);
    }

    /**
     * 发送邮件给多人
     *
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件
     */
    public static String sendGlobalMailFilesToList(Collection<String> tos, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendGlobalMailWithCopyFilesToList(tos, null, null, subject, content, isHtml, fileAttachments);
    }

    /**
     * 发送邮件给多人
     *
     * @param tos            收件人列表
     * @param ccs            抄送人列表
     * @param bccs           密送人列表
     * @param subject        标题
     * @param content        正文
     * @param streamMap      图片与占位符
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件
     */
    public static String sendGlobalMailWithCopyStreamsToList(Collection<String> tos, Collection<String> ccs, Collection<String> bccs, String subject, String content, Map<String, InputStream> streamMap, boolean isHtml, File... fileAttachments) {
        return sendMail(GlobalMailAccount.INSTANCE.getAccount(), true, tos, ccs, bccs, subject, content, streamMap, isHtml, fileAttachments);
    }

    /**
     * 发送邮件给多人
     *
     * @param tos            收件人列表
     * @param ccs            抄送人列表
     * @param bccs           密送人列表
     * @param subject        标题
     * @param content        正文
     * @param isHtml         是否为HTML
     * @param fileAttachments 附件列表
     */
    public static String sendGlobalMailWithCopyFilesToList(Collection<String> tos, Collection<String> ccs, Collection<String> bccs, String subject, String content, boolean isHtml, File... fileAttachments) {
        return sendMail(GlobalMailAccount.INSTANCE.getAccount(), true, tos, ccs, bccs, subject, content, null, isHtml, fileAttachments);
    }

    /**
     * 发送HTML邮件
     *
     * @param to             收件人
     * @param subject        标题
     * @param content        正文
     * @param streamMap      图片与占位符
     * @param fileAttachments 附件
     */
    public static String sendHtmlMailStreams(String to, String subject, String content, Map<String, InputStream> streamMap, File... fileAttachments) {
        return sendGlobalMailStreams(to, subject, content, streamMap, true, fileAttachments);
    }

    /**
     * 发送HTML邮件
     *
     * @param to             收件人
     * @param subject        标题
     * @param content        正文
     * @param fileAttachments 附件
     */
    public static String sendHtmlMailFiles(String to, String subject, String content, File... fileAttachments) {
        return sendGlobalMailFiles(to, subject, content, true, fileAttachments);
    }

    /**
     * 发送HTML邮件
     *
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param streamMap      图片与占位符
     * @param fileAttachments 附件
     */
    public static String sendHtmlMailStreamsToList(Collection<String> tos, String subject, String content, Map<String, InputStream> streamMap, File... fileAttachments) {
        return sendGlobalMailStreamsToList(tos, subject, content, streamMap, true, fileAttachments);
    }

    /**
     * 发送HTML邮件
     *
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param fileAttachments 附件
     */
    public static String sendHtmlMailFilesToList(Collection<String> tos, String subject, String content, File... fileAttachments) {
        return sendGlobalMailFilesToList(tos, subject, content, true, fileAttachments);
    }

    /**
     * 发送普通邮件
     *
     * @param to             收件人
     * @param subject        标题
     * @param content        正文
     * @param fileAttachments 附件
     */
    public static String sendPlainMailFiles(String to, String subject, String content, File... fileAttachments) {
        return sendGlobalMailFiles(to, subject, content, false, fileAttachments);
    }

    /**
     * 发送普通邮件
     *
     * @param tos            收件人列表
     * @param subject        标题
     * @param content        正文
     * @param fileAttachments 附件
     */
    public static String sendPlainMailFilesToList(Collection<String> tos, String subject, String content, File... fileAttachments) {
        return sendGlobalMailFilesToList(tos, subject, content, false, fileAttachments);
    }

    /**
     * 一次性分割多个以逗号或者分号分隔的邮件地址
     *
     * @param addresses 多个逗号或分号分隔的邮件地址
     */
    public static List<String> splitAddresses(String addresses) {
        if (StrUtil.isBlank(addresses)) {
            return null;
        }

        List<String> result;
        if (StrUtil.contains(addresses, ',')) {
            result = StrUtil.split(addresses, ',');
        } else if (StrUtil.contains(addresses, ';')) {
            result = StrUtil.split(addresses, ';');
        } else {
            result = CollUtil.newArrayList(addresses);
        }
        return result;
    }
}
