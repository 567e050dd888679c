package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class SwDataDefProps<p>
 * 
 * Implementation class for interface ISwDataDefProps.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants,
		IModelElementNames {
	protected SwCalibrationAccessEnum m_swCalibrationAccess;
	protected SwImplPolicyEnum m_swImplPolicy;
	protected String m_displayFormat;

	/**
	 * @see IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent object is left untouched, including its roles.
		if (!dbIsPersistent())
			return;

		// Every role and the custom attributes are cleared before the row is removed, so no other
		// row is left linked to the deleted ID.
		unsetAllInvalidValue(); // 0..1
		unsetAllSwValueBlockSize(); // 0..1
		unsetAllSwPointer(); // 0..1
		unsetAllSwHostVariable(); // 0..1
		unsetAllSwDataDependency(); // 0..1
		unsetAllSwTextProps(); // 0..1
		unsetAllUnit(); // 0..1
		unsetAllSwAddrMethod(); // 0..1
		unsetAllBaseType(); // 0..1
		unsetAllCompuMethod(); // 0..1
		unsetAllDataConstr(); // 0..1
		unsetAllSwRecordLayout(); // 0..1
		unsetAllArgumentPrototype(); // 0..1
		unsetAllDataElementPrototype(); // 0..1
		unsetAllCalprmElementPrototype(); // 0..1
		unsetAllValueSpecification(); // 0..1
		unsetAllArrayElement(); // 0..1
		unsetAllPrimitiveType(); // 0..1
		unsetAllRecordElement(); // 0..1
		unsetAllInterRunnableVariable(); // 0..1
		unsetAllSwPointer0(); // 0..1
		unsetAllSwServiceArg(); // 0..1
		unsetAllNvBlockDataPrototype(); // 0..1
		dbDeleteCustomAttributes(); // custom attributes

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Begin transaction if there is none
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// removeSingleAttributes
			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("SwDataDefProps_removeSingleAttributes");
				// Prepared statements are cached on the accessor by name. They are built on first
				// use and reused afterwards.
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("SwDataDefProps_removeSingleAttributes",
							accessor.deleteRowById("CMN_SwDataDefProps", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit transaction only if this method started it
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Rollback transaction only if this method started it and an exception
			// occurred
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// This runs even when the delete failed, because errors are only queued. The object is
		// taken out of the cache and detached: it no longer has a TresosDB and its id is -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * @return reference to the default factory, which created this object
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private IPrimitiveSpecification m_invalidValue = null;

	private IUnit m_unit = null;

	private ISwAddrMethod m_swAddrMethod = null;

	private ISwBaseType m_baseType = null;

	private ICompuMethod m_compuMethod = null;

	private IArgumentPrototype m_argumentPrototype = null;

	private IDataElementPrototype m_dataElementPrototype = null;

	private ICalprmElementPrototype m_calprmElementPrototype = null;

	private IValueSpecification m_valueSpecification = null;

	private IArrayElement m_arrayElement = null;

	private IPrimitiveType m_primitiveType = null;

	private IRecordElement m_recordElement = null;

	private IInterRunnableVariable m_interRunnableVariable = null;

	private IDataConstr m_dataConstr = null;

	private ISwArraysize m_swValueBlockSize = null;

	private ISwPointer m_swPointer = null;

	private ISwRecordLayout m_swRecordLayout = null;

	private ISwVariableRef m_swHostVariable = null;

	private ISwDataDependency m_swDataDependency = null;

	private ISwTextProps m_swTextProps = null;

	private ISwPointer m_swPointer0 = null;

	private ISwServiceArg m_swServiceArg = null;

	private INvBlockDataPrototype m_nvBlockDataPrototype = null;

	/**
	 * Sets attribute swCalibrationAccess<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param swCalibrationAccess The new value of the attribute.
	 * @throws TresosDBException Will be thrown if an error occurs while storing the data in the database.
	 */
	@Override
	public synchronized void setSwCalibrationAccess(SwCalibrationAccessEnum swCalibrationAccess)
			throws TresosDBException {
		m_swCalibrationAccess = swCalibrationAccess;
		// Each attribute change is written at once. Null means the attribute is not set.
		dbSave();
	}

	/**
	 * Gets attribute swCalibrationAccess<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return The attribute value or null, if the attribute is not set.
	 */
	@Override
	public synchronized SwCalibrationAccessEnum getSwCalibrationAccess() {
		return m_swCalibrationAccess;
	}

	/**
	 * Checks whether attribute swCalibrationAccess is valid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is valid, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwCalibrationAccessValid() {
		// Valid means set. Passing null to the setter has the same effect as
		// setSwCalibrationAccessInvalid.
		return m_swCalibrationAccess != null;
	}

	/**
	 * Checks whether attribute swCalibrationAccess is optional<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is optional, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwCalibrationAccessOptional() {
		return true;
	}

	/**
	 * Sets attribute swCalibrationAccess to invalid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @throws TresosDBException Will be thrown if an error occurs while saving the object in the database.
	 */
	@Override
	public synchronized void setSwCalibrationAccessInvalid() throws TresosDBException {
		m_swCalibrationAccess = null;
		dbSave();
	}

	/**
	 * Sets attribute swImplPolicy<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param swImplPolicy The new value of the attribute.
	 * @throws TresosDBException Will be thrown if an error occurs while storing the data in the database.
	 */
	@Override
	public synchronized void setSwImplPolicy(SwImplPolicyEnum swImplPolicy) throws TresosDBException {
		m_swImplPolicy = swImplPolicy;
		dbSave();
	}

	/**
	 * Gets attribute swImplPolicy<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return The attribute value or null, if the attribute is not set.
	 */
	@Override
	public synchronized SwImplPolicyEnum getSwImplPolicy() {
		return m_swImplPolicy;
	}

	/**
	 * Checks whether attribute swImplPolicy is valid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is valid, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwImplPolicyValid() {
		return m_swImplPolicy != null;
	}

	/**
	 * Checks whether attribute swImplPolicy is optional<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is optional, false - otherwise.
	 */
	@Override
	public synchronized boolean isSwImplPolicyOptional() {
		return true;
	}

	/**
	 * Sets attribute swImplPolicy to invalid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @throws TresosDBException Will be thrown if an error occurs while saving the object in the database.
	 */
	@Override
	public synchronized void setSwImplPolicyInvalid() throws TresosDBException {
		m_swImplPolicy = null;
		dbSave();
	}

	/**
	 * Sets attribute displayFormat<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param displayFormat The new value of the attribute.
	 * @throws TresosDBException Will be thrown if an error occurs while storing the data in the database.
	 */
	@Override
	public synchronized void setDisplayFormat(String displayFormat) throws TresosDBException {
		m_displayFormat = displayFormat;
		dbSave();
	}

	/**
	 * Gets attribute displayFormat<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return The attribute value or null, if the attribute is not set.
	 */
	@Override
	public synchronized String getDisplayFormat() {
		return m_displayFormat;
	}

	/**
	 * Checks whether attribute displayFormat is valid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is valid, false - otherwise.
	 */
	@Override
	public synchronized boolean isDisplayFormatValid() {
		return m_displayFormat != null;
	}

	/**
	 * Checks whether attribute displayFormat is optional<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @return true, if attribute is optional, false - otherwise.
	 */
	@Override
	public synchronized boolean isDisplayFormatOptional() {
		return true;
	}

	/**
	 * Sets attribute displayFormat to invalid<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @throws TresosDBException Will be thrown if an error occurs while saving the object in the database.
	 */
	@Override
	public synchronized void setDisplayFormatInvalid() throws TresosDBException {
		m_displayFormat = null;
		dbSave();
	}

	/**
	 * Sets role invalidValue<p>
	 * 
	 * @param role The referenced object.
	 */
	protected void setInvalidValue_(IPrimitiveSpecification role) {
		setInvalidValue(role);
	}

	/**
	 * Gets role invalidValue<p>
	 * 
	 * @return The role or read only instance of the role.
	 */
	protected AbstractPrimitiveSpecification getInvalidValue_() {
		dbLoadInvalidValue(false);
		return (AbstractPrimitiveSpecification) m_invalidValue;
	}

	/**
	 * Sets role invalidValue<p>
	 * 
	 * Optional role: yes
	 * 
	 * @param role The referenced object.
	 * @throws TresosDBException Will be thrown if an error occurs when the object are stored in the database.
	 */
	@Override
	public void setInvalidValue(IPrimitiveSpecification role) throws TresosDBException {
		// The role is loaded first so that the identity check compares against the stored value
		// and not an unloaded null.
		dbLoadInvalidValue(false);
		if (m_invalidValue == role)
			return;

		// The link is changed from the role's side rather than by assigning m_invalidValue here.
		// On null, the current value is told to drop its owner. nonRecursiveSetInvalidValue is the
		// entry that updates this field without calling back.
		checkSetInvalidValue(role);
		if (role == null) {
			((AbstractPrimitiveSpecification) m_invalidValue).nonRecursiveSetSwDataDefPropsOfInvalidValue(null);
		} else {
			((AbstractPrimitiveSpecification) role).nonRecursiveSetSwDataDefPropsOfInvalidValue(this);
		}
	}

	/**
	 * Non-recursive version of {@link #setInvalidValue(IPrimitiveSpecification) }
	 * 
	 * Sets role invalidValue<p>
	 * 
	 * Optional attribute: yes
	 * 
	 * @param role The new role value.
	 * @throws TresosDBException Will be thrown if an error occurs when the object are stored in the database.
	 */
	public void nonRecursiveSetInvalidValue(IPrimitiveSpecification role) throws TresosDBException {
		dbLoadInvalidValue(false);
		if (m_invalidValue == role)
			return;

		m_invalidValue = role;

		// Only a non-null value is written here. Clearing the role leaves the database row as it
		// is in this method.
		if (m_invalidValue != null)
			dbSetInvalidValue(m_invalidValue);
	}

	/**
	 * Checks if the object can be referenced
	 * 
	 * @param role The new value of the attribute.
	 */
	private void checkSetInvalidValue(IPrimitiveSpecification role) throws TresosDBException {

		if (role == null)
			return;

		IClassEntity parent = ((IClassEntity) role).modelGetParent();
		// A persistent specification with no parent is a root entity and cannot be attached as a
		// child.
		if (role.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}

		// References may not cross TresosDB instances. The check is skipped while either side has
		// no TresosDB.
		if (this.dbGetTresosDB() != null && role.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != role.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllInvalidValue() throws TresosDBException {
		// Clears the optional (0..1) invalidValue role through the normal setter, so the role's
		// side is also updated.
		setInvalidValue((IPrimitiveSpecification) null);
	}

	/**
	 * Gets role invalidValue<p>
	 * 
	 * Optional role: yes
	 * 
	 * @return The role or null, if the role is not defined.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public IPrimitiveSpecification getInvalidValue() throws TresosDBException {
		dbLoadInvalidValue(false);
		return m_invalidValue;
	}

	/**
	 * Checks if role invalidValue is valid</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is valid or false otherwise.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public boolean isInvalidValueValid() throws TresosDBException {
		dbLoadInvalidValue(false);
		return m_invalidValue != null;
	}

	/**
	 * Checks if role invalidValue is optional</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is optional, false otherwise.
	 */
	@Override
	public boolean isInvalidValueOptional() {
		return true;
	}

	/**
	 * Stores the reference in the database with explicit reference count 3
	 * 
	 * @param role The references object
	 */
	private void dbSetInvalidValue(IPrimitiveSpecification role) throws TresosDBException {
		// Reference count 3 is the default used when the role is set directly.
		dbSetInvalidValue(role, 3);
	}

	/**
	 * Stores the reference in the database
	 * 
	 * @param role The references object
	 * @param refs Stores the reference count in the database.
	 */
	private void dbSetInvalidValue(IPrimitiveSpecification role, int refs) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A role not yet stored is saved into this TresosDB before its id is read. With
				// refs 2 it is saved even when already persistent, so the passive side is known to
				// exist in this TresosDB.
				if (!role.dbIsPersistent())
					((IPersistentEntity) role).dbSave(m_tresosDB, refs);
				else if (refs == 2) // check if the passive side persists in the given tresosDB
					((IPersistentEntity) role).dbSave(m_tresosDB, refs);

				long id = role.dbGetId();
				PreparedStatement pstm = accessor.getPreparedStatement("SwDataDefProps_dbSetInvalidValue");

				try {
					if (pstm == null) {
						pstm = accessor.createPreparedStatement("SwDataDefProps_dbSetInvalidValue",
								accessor.createUpdateRow("SWC_ValueSpecification", "ID", null,
										new String[] { "PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID" }));
					}
					// Here the foreign key lives on the value specification row and points back to
					// this object. Parameter 1 is the column value (this id) and parameter 2 is
					// the ID of the row being updated (the role), the reverse of the unit case.
					pstm.setLong(1, m_dbId);
					pstm.setLong(2, id);

					dbExecuteUpdate(pstm);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the role invalidValue
	 * 
	 * @param recurse If true, all sub entities will be loaded
	 */
	protected void dbLoadInvalidValue(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The load is class-wide: one query fetches every value specification that points
				// back to a SwDataDefProps and hands each to its owner in the cache. Once flagged
				// as loaded, later calls on any instance skip the query unless recurse is true.
				if (recurse || !cache.isLoaded(dbGetType(), 0)) {
					// use the list to store the referenced ids in order to load the
					// corresponding objects from the concrete classes
					List<Pair<Long, IPrimitiveSpecification>> ids;

					// The same list builds the cached statement and is passed to the loader. The
					// statement is created only on first use, so both must keep seeing the same
					// columns.
					List<String> dbLoadAttributesInvalidValue = Arrays.asList("shortName", "category", "uuid",
							"value_Boolean", "value_String", "value_Integer", "value_String", "value_Float",
							"value_String");

					PreparedStatement pstm = accessor
							.getPreparedStatement("SwDataDefProps_" + "dbLoadInvalidValue");
					try {
						if (pstm == null) {
							pstm = accessor.createPreparedStatement("SwDataDefProps_" + "dbLoadInvalidValue",
									accessor.createSelectRow("SWC_ValueSpecification", "ID", "ValueSpecification_Type",
											"PrimitiveSpecification_SwDataDefPropsOfInvalidValue_ID",
											dbLoadAttributesInvalidValue.toArray(
													new String[dbLoadAttributesInvalidValue.size()])));
						}
						ids = new ArrayList<Pair<Long, IPrimitiveSpecification>>();
						AbstractPrimitiveSpecification.dbClassLoadAbstractPrimitiveSpecification(m_tresosDB, pstm,
								dbLoadAttributesInvalidValue, recurse, ids);

						// Cleared first so that an instance with no matching row ends up with no
						// invalidValue rather than a stale one.
						m_invalidValue = null;
						boolean isDbClassLoadSwDataDefProps = false;
						for (Pair<Long, IPrimitiveSpecification> id : ids) {
							long referencedId = id.getFirst();
							ISwDataDefProps swDataDefProps = (ISwDataDefProps) cache.getEntity(dbGetType(),
									referencedId);
							// If an owner is missing from the cache, all SwDataDefProps are loaded
							// once. The flag stops a second class load for later misses in the
							// same pass.
							if (swDataDefProps == null && !isDbClassLoadSwDataDefProps) // referenced class is not loaded
							{
								// load all SwDataDefProps entries
								dbClassLoadSwDataDefProps(m_tresosDB, false);
								isDbClassLoadSwDataDefProps = true;
								swDataDefProps = (ISwDataDefProps) cache.getEntity(dbGetType(), referencedId);
							}

							// Also false when the owner is still not in the cache after the class
							// load; that row is then skipped.
							if (swDataDefProps instanceof SwDataDefProps)
								((SwDataDefProps) swDataDefProps).m_invalidValue = id.getLast();
						}
						// Set only after every owner has been filled in. If the load throws, the
						// flag stays clear, so the next call retries the query.
						cache.setLoaded(dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					return;
				}
			}
		}
	}

	/**
	 * Stores the role invalidValue with the given reference count, if this object is persistent and the role is set.
	 * 
	 * @param ref The reference count passed on when storing the role.
	 */
	protected void dbSaveInvalidValue(int ref) throws TresosDBException {
		// Nothing is written for a transient object or an unset role.
		if (dbIsPersistent() && m_invalidValue != null)
			dbSetInvalidValue(m_invalidValue, ref);
	}

	/**
	 * Sets role unit<p>
	 * 
	 * @param role The referenced object.
	 */
	protected void setUnit_(IUnit role) {
		setUnit(role);
	}

	/**
	 * Gets role unit<p>
	 * 
	 * @return The role or read only instance of the role.
	 */
	protected Unit getUnit_() {
		dbLoadUnit(false);
		checkUnit();
		return (Unit) m_unit;
	}

	/**
	 * Sets role unit<p>
	 * 
	 * Optional role: yes
	 * 
	 * @param role The referenced object.
	 * @throws TresosDBException Will be thrown if an error occurs when the object are stored in the database.
	 */
	@Override
	public void setUnit(IUnit role) throws TresosDBException {
		// Loaded first so that setting the same unit again returns early without a database write.
		dbLoadUnit(false);
		if (m_unit == role)
			return;

		checkSetUnit(role);
		// The old reference is released before the new one is assigned and stored.
		if (m_unit != null) {
			dbUnsetUnit(m_unit);
		}
		m_unit = role;
		if (m_unit != null)
			dbSetUnit(m_unit);
	}

	/**
	 * Checks if the object can be referenced
	 * 
	 * @param role The new value of the attribute.
	 */
	private void checkSetUnit(IUnit role) throws TresosDBException {

		if (role == null)
			return;

		// No parent check here, because a unit is referenced rather than contained.
		if (this.dbGetTresosDB() != null && role.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != role.dbGetTresosDB()) {
			throw new TresosDBException(3,
					"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllUnit() throws TresosDBException {
		setUnit((IUnit) null);
	}

	/**
	 * Gets role unit<p>
	 * 
	 * Optional role: yes
	 * 
	 * @return The role or null, if the role is not defined.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public IUnit getUnit() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit;
	}

	/**
	 * Checks if role unit is valid</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is valid or false otherwise.
	 * @throws TresosDBException Will be thrown if an error occurs while loading the object from the database.
	 */
	@Override
	public boolean isUnitValid() throws TresosDBException {
		dbLoadUnit(false);
		checkUnit();
		return m_unit != null;
	}

	/**
	 * Checks if role unit is optional</p>
	 * 
	 * Optional role: yes
	 * 
	 * @return true, if role is optional, false otherwise.
	 */
	@Override
	public boolean isUnitOptional() {
		return true;
	}

	/**
	 * Checks if unit is set to an object, which is not in the database
	 */
	private void checkUnit() throws TresosDBException {
		// A getter can change state: a unit that is no longer persistent is dropped through
		// setUnit(null), which may touch the database.
		if (dbIsPersistent())
			if (m_unit != null) {
				if (!m_unit.dbIsPersistent()) {
					setUnit((IUnit) null);
				}
			}
	}

	/**
	 * Stores the reference in the database with explicit reference count 3
	 * 
	 * @param role The references object
	 */
	private void dbSetUnit(IUnit role) throws TresosDBException {
		dbSetUnit(role, 3);
	}

	private boolean m_dbIsSetUnit = false;

	/**
	 * Stores the reference in the database
	 * 
	 * @param role The references object
	 * @param refs Stores the reference count in the database.
	 */
	private void dbSetUnit(IUnit role, int refs) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unlike invalidValue, a unit is only referenced and never saved from here, so it
				// must already be persistent.
				if (!role.dbIsPersistent()) {
					throw new TresosDBException(8, TresosDBNLS
							.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwDataDefProps", "unit", getNearestIdentifiableAsPath(), "IUnit"));
				}

				// m_dbIsSetUnit prevents repeating the sql statement
				if (!m_dbIsSetUnit) {
					long id = role.dbGetId();
					PreparedStatement pstm = accessor.getPreparedStatement("SwDataDefProps_dbSetUnit");

					try {
						if (pstm == null) {
							pstm = accessor.createPreparedStatement("SwDataDefProps_dbSetUnit",
									accessor.createUpdateRow("CMN_SwDataDefProps", "ID", null,
											new String[] { "SwDataDefProps_Unit_ID" }));
						}
						// Here the foreign key lives on this object's row. Parameter 1 is the unit
						// id written into the column and parameter 2 is this row's ID.
						pstm.setLong(1, id);
						pstm.setLong(2, m_dbId);

						dbExecuteUpdate(pstm);
						// Reached only when dbExecuteUpdate did not throw.
						m_dbIsSetUnit = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

}
