/*
 * Declares the IPv6 fragmentation settings. It holds long counts and sizes for reassembly buffers
 * and transmit fragment buffers, a long reassembly segment count and a double reassembly timeout,
 * plus a reference to an IIpv6Props. Each of the six values follows the shared getter, validity,
 * getValid, setter, invalidate and optional group. It has no receive-enable switch and names its
 * values differently from IIpv4FragmentationProps, and the two share no supertype beyond IEntity,
 * so code that handles both kinds cannot share accessor calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIpv6FragmentationProps extends IEntity {

    // TcpIpIpReassemblyBufferCount
    long getTcpIpIpReassemblyBufferCount();
    boolean isTcpIpIpReassemblyBufferCountValid();
    long getValidTcpIpIpReassemblyBufferCount() throws TresosDBException;
    void setTcpIpIpReassemblyBufferCount(long tcpIpIpReassemblyBufferCount) throws TresosDBException;
    void setTcpIpIpReassemblyBufferCountInvalid() throws TresosDBException;
    boolean isTcpIpIpReassemblyBufferCountOptional();
    // TcpIpIpReassemblyBufferSize
    long getTcpIpIpReassemblyBufferSize();
    /**
     * Buffer count and buffer size are separate longs, each with its own validity query, setter
     * and invalidate method.
     */
    boolean isTcpIpIpReassemblyBufferSizeValid();
    long getValidTcpIpIpReassemblyBufferSize() throws TresosDBException;
    void setTcpIpIpReassemblyBufferSize(long tcpIpIpReassemblyBufferSize) throws TresosDBException;
    void setTcpIpIpReassemblyBufferSizeInvalid() throws TresosDBException;
    boolean isTcpIpIpReassemblyBufferSizeOptional();
    // TcpIpIpReassemblySegmentCount
    long getTcpIpIpReassemblySegmentCount();
    boolean isTcpIpIpReassemblySegmentCountValid();
    long getValidTcpIpIpReassemblySegmentCount() throws TresosDBException;
    void setTcpIpIpReassemblySegmentCount(long tcpIpIpReassemblySegmentCount) throws TresosDBException;
    void setTcpIpIpReassemblySegmentCountInvalid() throws TresosDBException;
    boolean isTcpIpIpReassemblySegmentCountOptional();
    // TcpIpIpReassemblyTimeout
    double getTcpIpIpReassemblyTimeout();
    /**
     * The reassembly timeout is the only double value here; the others are long counts and sizes.
     */
    boolean isTcpIpIpReassemblyTimeoutValid();
    double getValidTcpIpIpReassemblyTimeout() throws TresosDBException;
    void setTcpIpIpReassemblyTimeout(double tcpIpIpReassemblyTimeout) throws TresosDBException;
    void setTcpIpIpReassemblyTimeoutInvalid() throws TresosDBException;
    boolean isTcpIpIpReassemblyTimeoutOptional();
    // TcpIpIpTxFragmentBufferCount
    long getTcpIpIpTxFragmentBufferCount();
    /**
     * The transmit buffer pair mirrors the reassembly buffer pair above: a count and a size, each
     * a long with its own six-method group.
     */
    boolean isTcpIpIpTxFragmentBufferCountValid();
    long getValidTcpIpIpTxFragmentBufferCount() throws TresosDBException;
    void setTcpIpIpTxFragmentBufferCount(long tcpIpIpTxFragmentBufferCount) throws TresosDBException;
    void setTcpIpIpTxFragmentBufferCountInvalid() throws TresosDBException;
    boolean isTcpIpIpTxFragmentBufferCountOptional();
    // TcpIpIpTxFragmentBufferSize
    long getTcpIpIpTxFragmentBufferSize();
    boolean isTcpIpIpTxFragmentBufferSizeValid();
    long getValidTcpIpIpTxFragmentBufferSize() throws TresosDBException;
    void setTcpIpIpTxFragmentBufferSize(long tcpIpIpTxFragmentBufferSize) throws TresosDBException;
    void setTcpIpIpTxFragmentBufferSizeInvalid() throws TresosDBException;
    boolean isTcpIpIpTxFragmentBufferSizeOptional();
      
    // Ipv6Props
    IIpv6Props getIpv6Props();
    /**
     * The getValid variant of this reference declares no checked exception; setIpv6Props declares
     * TresosDBException.
     */
    IIpv6Props getValidIpv6Props();
    boolean isIpv6PropsValid();
    boolean isIpv6PropsOptional();
    void setIpv6Props(IIpv6Props ipv6Props) throws TresosDBException;
}
