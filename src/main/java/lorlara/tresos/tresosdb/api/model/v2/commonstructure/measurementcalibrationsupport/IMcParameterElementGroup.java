/*
 * Declares a labelled parameter element group. It links a ROM location given as an
 * IParameterDataPrototype, a RAM location given as an IVariableDataPrototype, and an
 * IMcSwEmulationMethodSupport object. The short label uses get, isValid, getValid, set, setInvalid
 * and isOptional, where getValidShortLabel declares TresosDBException. The three references use
 * get, getValid, isValid, isOptional and set.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;

public interface IMcParameterElementGroup extends IEntity {

    String getShortLabel();

    boolean isShortLabelValid();

    String getValidShortLabel() throws TresosDBException;

    void setShortLabel(String shortLabel) throws TresosDBException;

    void setShortLabelInvalid() throws TresosDBException;

    boolean isShortLabelOptional();

    /**
     * The ROM and RAM locations take different prototype types, so one object cannot be passed to
     * both setters.
     */
    IParameterDataPrototype getRomLocation();

    IParameterDataPrototype getValidRomLocation();

    boolean isRomLocationValid();

    boolean isRomLocationOptional();

    void setRomLocation(IParameterDataPrototype romLocation) throws TresosDBException;

    IVariableDataPrototype getRamLocation();

    IVariableDataPrototype getValidRamLocation();

    boolean isRamLocationValid();

    boolean isRamLocationOptional();

    void setRamLocation(IVariableDataPrototype ramLocation) throws TresosDBException;

    /**
     * The same IMcSwEmulationMethodSupport type is collected as a set by
     * IMcSupportData.getEmulationSupports.
     */
    IMcSwEmulationMethodSupport getMcSwEmulationMethodSupport();

    IMcSwEmulationMethodSupport getValidMcSwEmulationMethodSupport();

    boolean isMcSwEmulationMethodSupportValid();

    boolean isMcSwEmulationMethodSupportOptional();

    void setMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport) throws TresosDBException;

}
