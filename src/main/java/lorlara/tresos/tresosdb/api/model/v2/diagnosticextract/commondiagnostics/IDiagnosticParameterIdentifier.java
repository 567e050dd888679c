package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * This class serves as a cover for the AUTOSAR OBD-II PID. A parameter 
 * identifier with the length of one byte represents up to 255 possible 
 * parameters of the message body.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterIdentifier</td>
 * <td>{@link IDiagnosticParameterIdentifier}</td>
 * <td>This class serves as a cover for the AUTOSAR OBD-II PID. A parameter 
 * identifier with the length of one byte represents up to 255 possible 
 * parameters of the message body.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticParameterIdentifier extends IEntity, IDiagnosticCommonElement
{
	/**
	 * This is the id of the parameter identifier. Per the class description, a one-byte PID can
	 * address up to 255 parameters of the message body.
	 */
	public long getId();
	boolean isIdValid();
	public long getValidId() throws TresosDBException;
	public void setId(long value) throws TresosDBException;
	public void setIdInvalid() throws TresosDBException;
	public boolean isIdOptional();
	/**
	 * pidSize is a primitive long, so isPidSizeValid is the only sign that no size was set.
	 */
	public long getPidSize();
	boolean isPidSizeValid();
	public long getValidPidSize() throws TresosDBException;
	public void setPidSize(long value) throws TresosDBException;
	public void setPidSizeInvalid() throws TresosDBException;
	public boolean isPidSizeOptional();
	/**
	 * This is the same support info byte role as on IDiagnosticDataIdentifier. Parameters pick one
	 * of its bits through IDiagnosticParameterSupportInfo.
	 */
	public IDiagnosticSupportInfoByte getSupportInfoByte();
	IDiagnosticSupportInfoByte getValidSupportInfoByte();
	boolean isSupportInfoByteValid();
	public boolean isSupportInfoByteOptional();
	public void setSupportInfoByte(IDiagnosticSupportInfoByte value) throws TresosDBException;
	public Set<? extends IDiagnosticParameter> getDataElements();
	public void addDataElement(IDiagnosticParameter element) throws TresosDBException;
	public void removeDataElement(IDiagnosticParameter element) throws TresosDBException;
	public boolean isDataElementOptional();
}
