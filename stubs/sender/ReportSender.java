// Stand-in for a crash report sender of an SDK in the app (not served here): the transport its
// reports go through.
package sender;

import model.Report;
import transport.Transport;

public class ReportSender {

    public Transport<Report> transport;

    public ReportSender(Transport<Report> transport) {
        this.transport = transport;
    }
}
