/*
 * Groups calibration values with the same five collections as ISwValues: ordered V, Vf and Vt
 * lists and unordered Vg and Vtf sets. Because Vg holds further IValueGroup objects, groups can
 * contain groups. Two single references, to an ISwValues and to another IValueGroup, are kept
 * apart from those collections and have their own valid and optional tests.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;

import java.util.List;
import java.util.Set;

public interface IValueGroup  extends IEntity {
	
    // list of
    List<? extends Numerical> getVs();
    void addV(Numerical v) throws TresosDBException;
    void removeV(Numerical v) throws TresosDBException;
    boolean isVOptional();
	
    // list of
    List<? extends Numerical> getVfs();
    void addVf(Numerical vf) throws TresosDBException;
    void removeVf(Numerical vf) throws TresosDBException;
    boolean isVfOptional();
	
    // list of
    List<? extends String> getVts();
    void addVt(String vt) throws TresosDBException;
    void removeVt(String vt) throws TresosDBException;
    boolean isVtOptional();
	
    // set of
    Set<? extends IValueGroup> getVgs();
    void addVg(IValueGroup vg) throws TresosDBException;
    void removeVg(IValueGroup vg) throws TresosDBException;
    boolean isVgOptional();
	
    // set of
    Set<? extends INumericalOrText> getVtfs();
    void addVtf(INumericalOrText vtf) throws TresosDBException;
    void removeVtf(INumericalOrText vtf) throws TresosDBException;
    boolean isVtfOptional();
	
    /**
     * ISwValues.addVg places groups into a values entity, and this reference points from a group
     * to an ISwValues.
     */
    ISwValues getSwValues();
    ISwValues getValidSwValues();
    boolean isSwValuesValid();
    boolean isSwValuesOptional();
    void setSwValues(ISwValues swValues) throws TresosDBException;
	
    /**
     * This is a single IValueGroup reference, distinct from the set returned by getVgs.
     */
    IValueGroup getValueGroup();
    IValueGroup getValidValueGroup();
    boolean isValueGroupValid();
    boolean isValueGroupOptional();
    void setValueGroup(IValueGroup valueGroup) throws TresosDBException;
	

}
