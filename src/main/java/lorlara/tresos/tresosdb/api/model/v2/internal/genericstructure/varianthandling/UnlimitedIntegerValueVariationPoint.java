/*
 * Maps one kind of formula-expression entity, with four optional string attributes
 * (blueprintValue, sd, shortLabel, value), onto rows of the CMN2_FormulaExpression table. In that
 * table, column 1 is the ID and column 2 a type discriminator that has to equal
 * DB_DISCRIMINATOR_VALUE. The static loaders run a query and turn each row into an instance
 * through the accessor's entity cache and reflection, then may load its references. dbLoad copies
 * one row's columns into the attributes. dbSave inserts a row, updates it or writes only the
 * references, inside a transaction it opens when none is active. Prepared statements are first
 * looked up on the DatabaseAccessor by name and created only when absent. The model* methods give
 * a name-based view of the entity: no children, two references to ISwSystemconst and four
 * single-valued String attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.formulalanguage.AbstractFormulaExpression;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/** Represents the UnlimitedIntegerValueVariationPoint class model element.
 */
public class UnlimitedIntegerValueVariationPoint extends AbstractAttributeValueVariationPoint implements IPersistentEntity, IUnlimitedIntegerValueVariationPoint, IConstants, IModelElementNames {
	/**
	 * No-argument constructor that leaves the entity attached to no database; newInstance relies
	 * on it.
	 */
	public UnlimitedIntegerValueVariationPoint() {
	}
	/**
	 * Reports the public interface rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IUnlimitedIntegerValueVariationPoint.class;
	}
	
	// class related functions
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(UnlimitedIntegerValueVariationPoint.class);
	
	/**
	 * Attaches to tresosDB under the given row id and loads the attributes at once with the
	 * entity's own query. The boolean returned by dbLoad is not kept, so failures show up only as
	 * queued errors or a thrown TresosDBException.
	 */
	@Deprecated
	public UnlimitedIntegerValueVariationPoint(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Builds the entity from a row the caller has already positioned. Values are read from the
	 * columns located through attributes, each index shifted by 3 (see dbLoad). The reflective row
	 * factory picks this form when it is given an attribute list.
	 */
	@Deprecated
	public UnlimitedIntegerValueVariationPoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Skips the superclass when the database is unchanged, so setting the same TresosDB again has
	 * no effect.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads all rows returned by the named ids statement. Rows whose type column maps to a class
	 * that does not implement IUnlimitedIntegerValueVariationPoint are dropped by the row factory.
	 */
	public static LinkedHashSet<IUnlimitedIntegerValueVariationPoint> dbClassLoadUnlimitedIntegerValueVariationPoint(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("UnlimitedIntegerValueVariationPoint_selectIds");
		if(selectIds == null) {
			selectIds = accessor.createPreparedStatement("UnlimitedIntegerValueVariationPoint_selectIds", accessor.createSelectIds("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
		}
		return dbClassLoadUnlimitedIntegerValueVariationPoint(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads at most one entity by id: the id is bound as the only parameter and the first loaded
	 * element is returned, or null when none was found. A failure while binding the id is queued
	 * and also yields null.
	 */
	public static IUnlimitedIntegerValueVariationPoint dbClassLoadUnlimitedIntegerValueVariationPoint(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("UnlimitedIntegerValueVariationPoint_selectClassById", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IUnlimitedIntegerValueVariationPoint> loadedClasses = dbClassLoadUnlimitedIntegerValueVariationPoint(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument form, without collecting referring ids.
	 */
	public static LinkedHashSet<IUnlimitedIntegerValueVariationPoint> dbClassLoadUnlimitedIntegerValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadUnlimitedIntegerValueVariationPoint(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Executes statement and reads every row while holding the accessor's lock, so no other thread
	 * uses the accessor in between. When referingIds is given, each row's last column is read as
	 * the id of a referring entity: with 7 columns, result.getLong(7) is paired with the entity
	 * built from that row. The LinkedHashSet keeps row order, and an entity appears once when the
	 * cache returns the stored instance for a repeated id.
	 */
	public static LinkedHashSet<IUnlimitedIntegerValueVariationPoint> dbClassLoadUnlimitedIntegerValueVariationPoint(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IUnlimitedIntegerValueVariationPoint> > referingIds) {
		LinkedHashSet<IUnlimitedIntegerValueVariationPoint> classes = new LinkedHashSet<IUnlimitedIntegerValueVariationPoint>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null)
	    			return classes;
	    		// Column count is needed only for the referring-id pairs; -1 is never read when
	    		// referingIds is null.
	    		int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IUnlimitedIntegerValueVariationPoint o = dbClassLoadCreateClassUnlimitedIntegerValueVariationPoint(tresosDB, result, attributes);
					// Rows of an unrelated type give null and are skipped, so they are neither
					// returned nor paired with a referring id.
					if(o == null)
						continue;
					classes.add(o);
					if(referingIds != null)
						referingIds.add(new Pair<Long, IUnlimitedIntegerValueVariationPoint> (new Long(result.getLong(columns)), o));
				}
				result.close();
			}	
			// release accessor
			if(recurse) {
				// Runs after the lock is released, so loading each entity's references can issue
				// its own queries through the accessor.
				for(IUnlimitedIntegerValueVariationPoint o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch(SQLException e) {
			// SQL failures are queued rather than thrown; the returned set keeps any entities
			// collected before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Turns the current row into an entity: column 1 is the id, and column 2 is the discriminator,
	 * which the factory resolves to a class. The cache is asked under
	 * AbstractFormulaExpression.class and the id. Only on a miss is a new instance built, either
	 * by the (TresosDB, long) constructor, which queries its own row, or by the (TresosDB, long,
	 * ResultSet, List) constructor, which reads this row. The new instance is then added to the
	 * cache.
	 */
	@SuppressWarnings("unchecked")
	private static IUnlimitedIntegerValueVariationPoint dbClassLoadCreateClassUnlimitedIntegerValueVariationPoint(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !IUnlimitedIntegerValueVariationPoint.class.isAssignableFrom(type))
				return null;
			IUnlimitedIntegerValueVariationPoint o = (IUnlimitedIntegerValueVariationPoint)accessor.getPersistentEntityCache().getEntity(AbstractFormulaExpression.class, id);
			if(o == null) {
				try {
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IUnlimitedIntegerValueVariationPoint)c.newInstance(new Object[] { tresosDB, id } );
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IUnlimitedIntegerValueVariationPoint)c.newInstance(new Object[] { tresosDB, id, result, attributes } );
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e) {
					// Any reflection failure, such as a missing constructor or one that throws,
					// becomes an unchecked IllegalStateException naming the type.
					throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/**
	 * Passes no row, so dbLoad runs its own single-row query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Requires an id of 0 or more and a database, otherwise it throws TresosDBException. A row
	 * supplied by the caller must already be positioned. Returns true only when the discriminator
	 * matches and every column was read; SQL and database errors are queued and give false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

			boolean ownQuery = false;
			// If either argument is null, the method runs its own query, and any non-null value
			// given for the other argument is discarded.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("UnlimitedIntegerValueVariationPoint_selectClassSingleAttributes");
				String[] attrs = { "blueprintValue", "sd", "shortLabel", "value" };
				try {
					if(stmnt == null)
						stmnt = accessor.createPreparedStatement("UnlimitedIntegerValueVariationPoint_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", attrs));
					// Ties the attribute list to the order of the selected columns so the indexOf
					// lookups below find the right columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if(result == null)
						return false;
					// Moves to the first row; an id with no row gives false without a queued
					// error.
					if(!result.next())
		    			return false;
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try {
				String discriminator = result.getString(2);
				// Requires exact equality with this class's discriminator, so a row of any other
				// type is refused with an INVALID_TYPE error.
				if(!UnlimitedIntegerValueVariationPoint.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		
			try {
				// While m_dbLoop is set, dbSave returns at once, so any save the setters below may
				// trigger does nothing during loading. The finally block clears the flag even when
				// a read fails.
				m_dbLoop = true;
				int idx;
				// Columns 1 and 2 are ID and discriminator, so attribute i sits in column i + 3.
				// With the list [blueprintValue, sd, shortLabel, value], blueprintValue (index 0)
				// is read from column 3 and value (index 3) from column 6.
				idx = attributes.indexOf("blueprintValue") + 3;
				// Chooses between the setter and the invalid marker from the column type reported
				// by the result metadata.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setBlueprintValue(result.getString(idx));
				else
					setBlueprintValueInvalid();
				idx = attributes.indexOf("sd") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setSd(result.getString(idx));
				else
					setSdInvalid();
				idx = attributes.indexOf("shortLabel") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortLabel(result.getString(idx));
				else
					setShortLabelInvalid();
				idx = attributes.indexOf("value") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setValue(result.getString(idx));
				else
					setValueInvalid();
				// Closes only the result this method opened; a caller's result stays open for
				// further rows.
				if(ownQuery)
					result.close();
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Reset only after all four attributes were read without error.
			m_customAttributes = null;
		}
		return true;
	}
	
	/**
	 * Loads the three associations, passing false to each loader.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSysc(false);
		dbLoadSyscString(false);
		dbLoadVariationPointProxy(false);
	}
	
	/**
	 * Saves only an entity that is attached and persistent; a new or detached one is left
	 * untouched.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if(m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Full save of attributes and associations into the given database.
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop)
			return;
		// An entity persisted in one database cannot be saved into a different one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs has to contain at least one bit of DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An entity already persisted is not rewritten when a database is passed in, unless only
		// its references are requested (refs == DB_SAVE_ASSOCIATIONS). dbSave() passes null, so it reaches the update
		// branch.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		// A database passed in becomes the entity's database from here on.
		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent, which modelGetParent takes from the variation point proxy, must belong to
		// the same database.
		if(parentEntity != null && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Opens and commits a transaction only when none is active; inside a caller's transaction,
		// commit and rollback stay with the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveSysc(DB_SAVE_ASSOCIATIONS);
				dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
				dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
			}
			else if(m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("UnlimitedIntegerValueVariationPoint_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("UnlimitedIntegerValueVariationPoint_insertSingleAttributes", accessor.createInsertRow("CMN2_FormulaExpression", "FormulaExpression_Type", new String[] { "blueprintValue", "sd", "shortLabel", "value" }));
					// Parameter layout: 1 is the discriminator and 2 to 5 are blueprintValue, sd,
					// shortLabel and value, in that order. An invalid attribute is written as a
					// VARCHAR NULL.
					insertSingleAttributes.setString(1, UnlimitedIntegerValueVariationPoint.DB_DISCRIMINATOR_VALUE);
					if(isBlueprintValueValid())
						insertSingleAttributes.setString(2, getBlueprintValue());
					else
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					if(isSdValid())
						insertSingleAttributes.setString(3, getSd());
					else
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					if(isShortLabelValid())
						insertSingleAttributes.setString(4, getShortLabel());
					else
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					if(isValueValid())
						insertSingleAttributes.setString(5, getValue());
					else
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					// Anything other than exactly one inserted row queues an error and returns
					// before the commit.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
						return;
					}
					// The new row's id becomes m_dbId, which sends later saves down the update
					// path.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and cache registration come after m_dbId is set, so both see
				// the new id.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				// Associations are written only when refs includes the association bit.
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSysc(DB_SAVE_ASSOCIATIONS);
					dbSaveSyscString(DB_SAVE_ASSOCIATIONS);
					dbSaveVariationPointProxy(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("UnlimitedIntegerValueVariationPoint_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("UnlimitedIntegerValueVariationPoint_updateSingleAttributes", accessor.createUpdateRow("CMN2_FormulaExpression", "ID", "FormulaExpression_Type", new String[] { "blueprintValue", "sd", "shortLabel", "value" }));
					// Same layout as the insert, with the row id bound as parameter 6.
					updateSingleAttributes.setString(1, UnlimitedIntegerValueVariationPoint.DB_DISCRIMINATOR_VALUE);
					if(isBlueprintValueValid())
						updateSingleAttributes.setString(2, getBlueprintValue());
					else
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					if(isSdValid())
						updateSingleAttributes.setString(3, getSd());
					else
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					if(isShortLabelValid())
						updateSingleAttributes.setString(4, getShortLabel());
					else
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					if(isValueValid())
						updateSingleAttributes.setString(5, getValue());
					else
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					updateSingleAttributes.setLong(6, m_dbId);
					// An update that touches no row, or more than one, queues an error and skips
					// the commit.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of CMN2_FormulaExpression"));
						return;
					}
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commits only a transaction that this call opened.
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// If the commit was not reached, through an early return or an exception, the
			// transaction this call opened is rolled back; a caller's transaction is never
			// touched.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Deletes in this order: associations, custom attributes, the row, then cache removal and
	 * detaching. Errors from the delete statement are only queued, and the row count is not
	 * checked, so the entity ends up detached even when the delete failed.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;
		// References are unset before the row goes.
		unsetAllSysc();
		unsetAllSyscString();
		unsetAllVariationPointProxy();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("UnlimitedIntegerValueVariationPoint_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("UnlimitedIntegerValueVariationPoint_removeSingleAttributes", accessor.deleteRowById("CMN2_FormulaExpression", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// Runs after the transaction has ended, whatever its outcome.
		accessor.getPersistentEntityCache().removeEntity(this);
		// Once detached with id -1, dbIsPersistent is false and dbSave() does nothing until the
		// entity is saved into a database again.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Returns the shared factory, whose model type keys the custom-attribute lookups below.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	// model related functions
	public static List<Class<? extends IEntity> > getParentTypes() {
		// Builds a new fixed-size list on each call.
		return Arrays.asList( new Class[] { 
		      						IARPackage.class,
		      						IAUTOSAR.class,
		      						IAtomicSwComponentType.class,
		      						IBswInternalBehavior.class,
		      						IBswModuleDescription.class,
		      						ISwcInternalBehavior.class,
		      						IVariationPointProxy.class } );
	}
	
	/**
	 * The parent is the variation point proxy, or null when none is set.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getVariationPointProxy();
		if(parent != null)
			return parent;
		return null;
	}
	
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh, unattached instance built with the no-argument constructor.
	 */
	@Override
	public IClassEntity newInstance() {
	   return new UnlimitedIntegerValueVariationPoint();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is given for any entity.
		return null;
	}

	public boolean modelAcceptsChilds() {
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable empty list on each call, so callers may change it without
		// affecting other callers.
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// No child names exist, so every name throws TresosDBException; a null name fails earlier
		// with NullPointerException from the string switch.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	/**
	 * Created by modelGetReferenceNames on its first call and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
		}
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and then returned as the same unmodifiable list to all
		// instances.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList( new String[] {
			 "sysc",
			 "syscString",
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscs());
		results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscStrings());
		return results;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Any name other than the two references throws TresosDBException.
		switch(name) {
		case "sysc":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscs());
			break;
		case "syscString":
			results.addAll((Collection<? extends IClassEntity>)(Collection)getSyscStrings());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		case "sysc":
			return false;
		case "syscString":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	/**
	 * Both references report true.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		case "sysc":
			return true;
		case "syscString":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		case "sysc":
			return false;
		case "syscString":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Both names accept only an ISwSystemconst; any other ref, or an unknown name, throws
		// TresosDBException.
		switch(name) {
		case "sysc":
			if(!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			addSysc((ISwSystemconst)ref);
			break;
		case "syscString":
			if(!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			addSyscString((ISwSystemconst)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Same type checks as modelAddReference, applied before removal.
		switch(name) {
		case "sysc":
			if(!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			removeSysc((ISwSystemconst)ref);
			break;
		case "syscString":
			if(!(ref instanceof ISwSystemconst))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconst.class.getSimpleName());
			removeSyscString((ISwSystemconst)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		case "sysc":
			return false;
		case "syscString":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		// Both references point to ISwSystemconst.
		switch(name) {
		case "sysc":
			return ISwSystemconst.class;
		case "syscString":
			return ISwSystemconst.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Created by modelGetAttributeNames on its first call and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( new String[] {
			 "blueprintValue",
			 "sd",
			 "shortLabel",
			 "value",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// The result holds zero or one element: empty when the attribute is invalid, otherwise its
		// single value.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "blueprintValue":
			if(!this.isBlueprintValueValid())
				// return emptyList since it is a single Attribute
				return results;
			results.add(getBlueprintValue());
			break;
		case "sd":
			if(!this.isSdValid())
				// return emptyList since it is a single Attribute
				return results;
			results.add(getSd());
			break;
		case "shortLabel":
			if(!this.isShortLabelValid())
				// return emptyList since it is a single Attribute
				return results;
			results.add(getShortLabel());
			break;
		case "value":
			if(!this.isValueValid())
				// return emptyList since it is a single Attribute
				return results;
			results.add(getValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Concatenates only the valid values, without names, so positions shift. With just sd and
	 * value valid, the result is [sd, value].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(this.isBlueprintValueValid())
			results.add(getBlueprintValue());
		if(this.isSdValid())
			results.add(getSd());
		if(this.isShortLabelValid())
			results.add(getShortLabel());
		if(this.isValueValid())
			results.add(getValue());
		return results;
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to String, so any other type gives ClassCastException; null passes the
		// cast and reaches the setter.
		switch(name) {
		case "blueprintValue":
			this.setBlueprintValue((String)value);
			break;
		case "sd":
			this.setSd((String)value);
			break;
		case "shortLabel":
			this.setShortLabel((String)value);
			break;
		case "value":
			this.setValue((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the named attribute is simply marked invalid.
		switch(name) {
		case "blueprintValue":
			this.setBlueprintValueInvalid();
			break;
		case "sd":
			this.setSdInvalid();
			break;
		case "shortLabel":
			this.setShortLabelInvalid();
			break;
		case "value":
			this.setValueInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// All four attributes are single-valued.
		switch(name) {
		case "blueprintValue":
			return true;
		case "sd":
			return true;
		case "shortLabel":
			return true;
		case "value":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		// All four attributes are Strings.
		switch(name) {
		case "blueprintValue":
			return String.class;
		case "sd":
			return String.class;
		case "shortLabel":
			return String.class;
		case "value":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Dispatch depends on the verifier. An AbstractVerifier gets the inherited checks and then
		// this type's own check. A null verifier adds a MISSING_VERIFIER status, and any other
		// verifier adds INCOMPATIBLE_VERIFIER.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			 ((AbstractVerifier)verifier).verifyUnlimitedIntegerValueVariationPoint(this, status);
		}
		else if(verifier == null) {
			// With a null status, the outcome goes unreported.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.UnlimitedIntegerValueVariationPoint"));
		}
		else {
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.UnlimitedIntegerValueVariationPoint"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up in the registry by the factory's model type and this entity's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "UnlimitedIntegerValueVariationPoint");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Uses the same key plus the attribute name, for a single definition.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "UnlimitedIntegerValueVariationPoint", attributeName);
	}
}
