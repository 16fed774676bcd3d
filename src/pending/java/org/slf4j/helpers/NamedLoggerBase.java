/*
 * Abstract SLF4J Logger base that holds a logger name and can be serialized. It declares every
 * logging and level-check method abstract, so subclasses do all the work and only the name lives
 * here. On deserialization, readResolve swaps the read object for the logger LoggerFactory returns
 * for that name. As a result, only the name matters across serialization.
 */
package org.slf4j.helpers;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

abstract class NamedLoggerBase implements Logger, Serializable {

    /**
     * A fixed serialVersionUID keeps streams written by older builds of this class readable;
     * changing it makes their deserialization fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7535258609338176893L;

    /**
     * No constructor here assigns it, so it stays null until a subclass sets it; getName and
     * readResolve both read it.
     */
    protected String name;

    /**
     * Leaves name unset; subclasses are expected to assign it.
     */
    public NamedLoggerBase() {
    }

    /**
     * Each level has ten abstract overloads: message, one or two format arguments, varargs and
     * message with throwable, each with and without a Marker.
     */
    @Override
    public abstract void debug(String msg);

    /**
     * Format overloads follow SLF4J's {} placeholder convention; substitution is done by the
     * implementation.
     */
    public abstract void debug(String format, Object arg);

    public abstract void debug(String format, Object arg1, Object arg2);

    @Override
    public abstract void debug(String msg, Throwable t);

    public abstract void debug(String format, Object... arguments);

    public abstract void debug(Marker marker, String msg);

    public abstract void debug(Marker marker, String format, Object arg);

    public abstract void debug(Marker marker, String format, Object arg1, Object arg2);

    public abstract void debug(Marker marker, String msg, Throwable t);

    public abstract void debug(Marker marker, String format, Object... arguments);

    /**
     * Same ten-overload shape as debug, for the error level.
     */
    @Override
    public abstract void error(String msg);

    @Override
    public abstract void error(String format, Object arg);

    public abstract void error(String format, Object arg1, Object arg2);

    @Override
    public abstract void error(String msg, Throwable t);

    public abstract void error(String format, Object... arguments);

    public abstract void error(Marker marker, String msg);

    public abstract void error(Marker marker, String format, Object arg);

    public abstract void error(Marker marker, String format, Object arg1, Object arg2);

    public abstract void error(Marker marker, String msg, Throwable t);

    public abstract void error(Marker marker, String format, Object... arguments);

    /**
     * Returns the field as set by a subclass; readResolve uses this value as the lookup key.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Same ten-overload shape, for the info level.
     */
    @Override
    public abstract void info(String msg);

    public abstract void info(String format, Object arg);

    public abstract void info(String format, Object arg1, Object arg2);

    @Override
    public abstract void info(String msg, Throwable t);

    public abstract void info(String format, Object... arguments);

    public abstract void info(Marker marker, String msg);

    public abstract void info(Marker marker, String format, Object arg);

    public abstract void info(Marker marker, String format, Object arg1, Object arg2);

    public abstract void info(Marker marker, String msg, Throwable t);

    public abstract void info(Marker marker, String format, Object... arguments);

    /**
     * Level checks let callers skip building messages that would be dropped.
     */
    @Override
    public abstract boolean isDebugEnabled();

    /**
     * Marker variants let an implementation decide per marker whether a level is enabled.
     */
    public abstract boolean isDebugEnabled(Marker marker);

    @Override
    public abstract boolean isErrorEnabled();

    public abstract boolean isErrorEnabled(Marker marker);

    @Override
    public abstract boolean isInfoEnabled();

    public abstract boolean isInfoEnabled(Marker marker);

    @Override
    public abstract boolean isTraceEnabled();

    public abstract boolean isTraceEnabled(Marker marker);

    @Override
    public abstract boolean isWarnEnabled();

    public abstract boolean isWarnEnabled(Marker marker);

    /**
     * Replace this instance with a conventional SLF4J logger instance obtained
     * by calling {@link org.slf4j.LoggerFactory#getLogger(String)}.
     * 
     * @return logger with the name matching this instance
     * @throws ObjectStreamException
     */
    public Object readResolve() throws ObjectStreamException {
        // Fields other than name are not restored; every deserialized copy with the same name
        // resolves to whatever logger the factory returns for that name.
        return LoggerFactory.getLogger(this.getName());
    }

    /**
     * Same ten-overload shape, for the trace level.
     */
    @Override
    public abstract void trace(String msg);

    public abstract void trace(String format, Object arg);

    public abstract void trace(String format, Object arg1, Object arg2);

    @Override
    public abstract void trace(String msg, Throwable t);

    public abstract void trace(String format, Object... arguments);

    public abstract void trace(Marker marker, String msg);

    public abstract void trace(Marker marker, String format, Object arg);

    public abstract void trace(Marker marker, String format, Object arg1, Object arg2);

    public abstract void trace(Marker marker, String msg, Throwable t);

    public abstract void trace(Marker marker, String format, Object... arguments);

    /**
     * Same ten-overload shape, for the warn level.
     */
    @Override
    public abstract void warn(String msg);

    public abstract void warn(String format, Object arg);

    public abstract void warn(String format, Object arg1, Object arg2);

    @Override
    public abstract void warn(String msg, Throwable t);

    public abstract void warn(String format, Object... arguments);

    public abstract void warn(Marker marker, String msg);

    public abstract void warn(Marker marker, String format, Object arg);

    public abstract void warn(Marker marker, String format, Object arg1, Object arg2);

    public abstract void warn(Marker marker, String msg, Throwable t);

    public abstract void warn(Marker marker, String format, Object... arguments);

}
