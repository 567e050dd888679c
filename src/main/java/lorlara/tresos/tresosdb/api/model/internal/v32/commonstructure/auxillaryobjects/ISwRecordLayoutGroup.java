/*
 * Declares a record-layout group with four String and three long scalar properties, each with get,
 * validity, set, setInvalid and optionality methods. It also links to nested groups, to
 * record-layout value entries and to record layouts. Groups can nest because the entity refers to
 * its own type both as a set and as a single swRecordLayoutGroup0 reference. The long getters
 * return primitives, so the validity methods are the declared signal of an unset value.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISwRecordLayoutGroup extends IEntity {
	
	// Property swRecordLayoutComponent
	
	public String getSwRecordLayoutComponent();
	/**
	 * Each String property pairs setX(value) with a separate setXInvalid() call that marks the
	 * value unset without supplying one.
	 */
	public boolean isSwRecordLayoutComponentValid();
	public void setSwRecordLayoutComponent(String value) throws TresosDBException;
	public void setSwRecordLayoutComponentInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutComponentOptional();
	
	
	// Property swRecordLayoutGroupAxis
	
	public String getSwRecordLayoutGroupAxis();
	public boolean isSwRecordLayoutGroupAxisValid();
	public void setSwRecordLayoutGroupAxis(String value) throws TresosDBException;
	public void setSwRecordLayoutGroupAxisInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutGroupAxisOptional();
	
	
	// Property swRecordLayoutGroupFrom
	
	public long getSwRecordLayoutGroupFrom();
	/**
	 * getSwRecordLayoutGroupFrom returns a primitive long, which cannot be null, so the getter
	 * itself cannot report absence. Check isSwRecordLayoutGroupFromValid before trusting the
	 * number.
	 */
	public boolean isSwRecordLayoutGroupFromValid();
	public void setSwRecordLayoutGroupFrom(long value) throws TresosDBException;
	public void setSwRecordLayoutGroupFromInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutGroupFromOptional();
	
	
	// Property swRecordLayoutGroupIndex
	
	public String getSwRecordLayoutGroupIndex();
	public boolean isSwRecordLayoutGroupIndexValid();
	public void setSwRecordLayoutGroupIndex(String value) throws TresosDBException;
	public void setSwRecordLayoutGroupIndexInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutGroupIndexOptional();
	
	
	// Property swRecordLayoutGroupStep
	
	public long getSwRecordLayoutGroupStep();
	/**
	 * Step, like From and To, is a long with the same five-method shape. Nothing in these
	 * declarations relates the three values to each other or bounds them.
	 */
	public boolean isSwRecordLayoutGroupStepValid();
	public void setSwRecordLayoutGroupStep(long value) throws TresosDBException;
	public void setSwRecordLayoutGroupStepInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutGroupStepOptional();
	
	
	// Property swRecordLayoutGroupTo
	
	public long getSwRecordLayoutGroupTo();
	public boolean isSwRecordLayoutGroupToValid();
	public void setSwRecordLayoutGroupTo(long value) throws TresosDBException;
	public void setSwRecordLayoutGroupToInvalid() throws TresosDBException;
	public boolean isSwRecordLayoutGroupToOptional();
	
	
	// Property optional from entity swRecordLayoutGroups
	// Property oppositeOptional from entity swRecordLayoutGroup0
	
	public Set<? extends ISwRecordLayoutGroup> getSwRecordLayoutGroups();
	/**
	 * Nested groups are inserted here because the wildcard set from getSwRecordLayoutGroups
	 * accepts only null through add.
	 */
	public void addSwRecordLayoutGroup(ISwRecordLayoutGroup entity) throws TresosDBException;
	public void removeSwRecordLayoutGroup(ISwRecordLayoutGroup entity) throws TresosDBException;
	public boolean isSwRecordLayoutGroupOptional();
	/**
	 * swRecordLayoutGroup0 is a single reference of the same type as the nested set, giving each
	 * group one link to another group. The declarations do not say that setting it also adds this
	 * group to the other group's set.
	 */
	public ISwRecordLayoutGroup getSwRecordLayoutGroup0();
	public boolean isSwRecordLayoutGroup0Valid();
	public boolean isSwRecordLayoutGroup0Optional();
	public void setSwRecordLayoutGroup0(ISwRecordLayoutGroup entity) throws TresosDBException;
	
	
	// Property optional from entity swRecordLayoutVs
	// Property oppositeOptional from entity swRecordLayoutGroup
	
	public Set<? extends ISwRecordLayoutV> getSwRecordLayoutVs();
	/**
	 * Value entries form the many side of a pairing whose single side is
	 * ISwRecordLayoutV.getSwRecordLayoutGroup, one group per entry.
	 */
	public void addSwRecordLayoutV(ISwRecordLayoutV entity) throws TresosDBException;
	public void removeSwRecordLayoutV(ISwRecordLayoutV entity) throws TresosDBException;
	public boolean isSwRecordLayoutVOptional();
	
	
	// Property optional from entity swRecordLayouts
	
	public Set<? extends ISwRecordLayout> getSwRecordLayouts();
	public void addSwRecordLayout(ISwRecordLayout entity) throws TresosDBException;
	public void removeSwRecordLayout(ISwRecordLayout entity) throws TresosDBException;
	public boolean isSwRecordLayoutOptional();
	/**
	 * Besides the layout set, a single swRecordLayout0 reference is declared. Like the other
	 * references it has no setInvalid method, so setSwRecordLayout0 is its only declared mutator.
	 */
	public ISwRecordLayout getSwRecordLayout0();
	public boolean isSwRecordLayout0Valid();
	public boolean isSwRecordLayout0Optional();
	public void setSwRecordLayout0(ISwRecordLayout entity) throws TresosDBException;
	
	
}
