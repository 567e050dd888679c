/*
 * Describes one transmission-mode condition: a data filter, the signal-to-IPdu mapping it refers
 * to, and a transmission-mode declaration. Each link has getter, validity and optional queries and
 * a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;

public interface ITransmissionModeCondition extends IEntity {

	public IDataFilter getDataFilter();
	public boolean isDataFilterValid();
	public boolean isDataFilterOptional();
	public void setDataFilter(IDataFilter dataFilter) throws TresosDBException;

	public IISignalToIPduMapping getSignalInIPdu();
	public boolean isSignalInIPduValid();
	public boolean isSignalInIPduOptional();
	public void setSignalInIPdu(IISignalToIPduMapping signalInIPdu) throws TresosDBException;

	/**
	 * ITransmissionModeDeclaration holds a set of these conditions, so this reference gives the
	 * opposite direction of that grouping.
	 */
	public ITransmissionModeDeclaration getTransmissionModeDeclaration();
	public boolean isTransmissionModeDeclarationValid();
	public boolean isTransmissionModeDeclarationOptional();
	public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException;
}
