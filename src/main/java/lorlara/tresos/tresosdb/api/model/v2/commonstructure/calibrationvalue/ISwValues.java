/*
 * Holds the values of a calibration entry in five collections, each with its own add, remove and
 * optional flag. V and Vf hold numbers and Vt holds text, all as ordered lists. Vg holds value
 * groups and Vtf holds number-or-text items, both as sets. Two references lead to an axis
 * container or a value container, each of which points back through setSwValuesPhys.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;

import java.util.List;
import java.util.Set;

public interface ISwValues  extends IEntity {
	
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
     * ISwAxisCont.setSwValuesPhys points the other way, linking container and values.
     */
    ISwAxisCont getSwAxisCont();
    ISwAxisCont getValidSwAxisCont();
    boolean isSwAxisContValid();
    boolean isSwAxisContOptional();
    void setSwAxisCont(ISwAxisCont swAxisCont) throws TresosDBException;
	
    ISwValueCont getSwValueCont();
    ISwValueCont getValidSwValueCont();
    boolean isSwValueContValid();
    boolean isSwValueContOptional();
    void setSwValueCont(ISwValueCont swValueCont) throws TresosDBException;
	

}
