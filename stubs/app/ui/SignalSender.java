// Stands in for kotlinx.coroutines' SendChannel: where signals are sent without waiting.
package app.ui;

public interface SignalSender {
    void send(Object signal);
}
