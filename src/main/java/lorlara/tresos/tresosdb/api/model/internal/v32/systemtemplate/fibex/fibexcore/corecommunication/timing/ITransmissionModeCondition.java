/*
 * A transmission mode condition links one IDataFilter and one IISignalToIPduMapping, and points to
 * the ITransmissionModeDeclaration whose condition set can hold it. All three elements share the
 * same shape of getter, validity flag, optional flag and setter, and each setter declares the
 * checked TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;

public interface ITransmissionModeCondition extends IEntity {

    // Element DATA-FILTER [RF]
    public IDataFilter getDataFilter();

    public boolean isDataFilterValid();

    public boolean isDataFilterOptional();

    public void setDataFilter( IDataFilter objReference ) throws TresosDBException;

    // Element SIGNAL-IN-I-PDU [RF]
    public IISignalToIPduMapping getSignalInIPdu();

    public boolean isSignalInIPduValid();

    public boolean isSignalInIPduOptional();

    public void setSignalInIPdu( IISignalToIPduMapping objReference ) throws TresosDBException;

    // TRANSMISSION-MODE-DECLARATION
    public ITransmissionModeDeclaration getTransmissionModeDeclaration();

    public boolean isTransmissionModeDeclarationValid();

    public boolean isTransmissionModeDeclarationOptional();

    /**
     * Counterpart of ITransmissionModeDeclaration.addTransmissionModeCondition and
     * removeTransmissionModeCondition, which act on the declaration's set.
     */
    public void setTransmissionModeDeclaration( ITransmissionModeDeclaration value ) throws TresosDBException;

}
