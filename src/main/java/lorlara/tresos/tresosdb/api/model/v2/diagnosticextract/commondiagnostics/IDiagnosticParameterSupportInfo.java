package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This class causes a parameter to be dependent on a SupportInfoBit for the 
 * supportInfoByte which is referenced by the DataIdentifier or 
 * ParameterIdentifier.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticParameterSupportInfo</td>
 * <td>{@link IDiagnosticParameterSupportInfo}</td>
 * <td>This class causes a parameter to be dependent on a SupportInfoBit for the
 * supportInfoByte which is referenced by the DataIdentifier or
 * ParameterIdentifier.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticParameterSupportInfo extends IEntity
{
	/**
	 * This is the bit inside the support info byte of the DID or PID that the linked parameter
	 * belongs to. long has no null, so isSupportInfoBitValid marks an unset bit.
	 */
	public long getSupportInfoBit();
	boolean isSupportInfoBitValid();
	public long getValidSupportInfoBit() throws TresosDBException;
	public void setSupportInfoBit(long value) throws TresosDBException;
	public void setSupportInfoBitInvalid() throws TresosDBException;
	public boolean isSupportInfoBitOptional();
	/**
	 * This is the reverse of IDiagnosticParameter.getSupportInfo.
	 */
	public IDiagnosticParameter getDiagnosticParameter();
	IDiagnosticParameter getValidDiagnosticParameter();
	boolean isDiagnosticParameterValid();
	public boolean isDiagnosticParameterOptional();
	public void setDiagnosticParameter(IDiagnosticParameter value) throws TresosDBException;
}
