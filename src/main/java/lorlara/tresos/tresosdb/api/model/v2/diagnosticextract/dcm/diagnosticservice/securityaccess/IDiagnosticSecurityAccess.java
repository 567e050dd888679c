/*
 * Describes a security-access service instance. It has two scalar attributes, a seed request id as
 * a long and a boot delay time as a double, and links to an IDiagnosticSecurityAccessClass and an
 * IDiagnosticSecurityLevel. Each scalar has the six-method pattern, including setInvalid and a
 * getValid variant that declares TresosDBException. Each link has a getter, a getValid variant,
 * validity and optional queries, and a setter, but no setInvalid method.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticSecurityLevel;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticSecurityAccess extends IEntity, IDiagnosticServiceInstance
{
	public long getRequestSeedId();

	public boolean isRequestSeedIdValid();

	public long getValidRequestSeedId() throws TresosDBException;

	public void setRequestSeedId(long requestSeedId) throws TresosDBException;

	public void setRequestSeedIdInvalid() throws TresosDBException;

	public boolean isRequestSeedIdOptional();

	/**
	 * The interface fixes no unit for this double. Zero is an ordinary double value, so
	 * isSecurityDelayTimeOnBootValid is the separate check for whether it is set.
	 */
	public double getSecurityDelayTimeOnBoot();

	public boolean isSecurityDelayTimeOnBootValid();

	public double getValidSecurityDelayTimeOnBoot() throws TresosDBException;

	public void setSecurityDelayTimeOnBoot(double securityDelayTimeOnBoot) throws TresosDBException;

	public void setSecurityDelayTimeOnBootInvalid() throws TresosDBException;

	public boolean isSecurityDelayTimeOnBootOptional();

	public IDiagnosticSecurityAccessClass getSecurityAccessClass();

	public IDiagnosticSecurityAccessClass getValidSecurityAccessClass();

	public boolean isSecurityAccessClassValid();

	public boolean isSecurityAccessClassOptional();

	public void setSecurityAccessClass(IDiagnosticSecurityAccessClass securityAccessClass) throws TresosDBException;

	public IDiagnosticSecurityLevel getSecurityLevel();

	public IDiagnosticSecurityLevel getValidSecurityLevel();

	public boolean isSecurityLevelValid();

	public boolean isSecurityLevelOptional();

	public void setSecurityLevel(IDiagnosticSecurityLevel securityLevel) throws TresosDBException;
}
