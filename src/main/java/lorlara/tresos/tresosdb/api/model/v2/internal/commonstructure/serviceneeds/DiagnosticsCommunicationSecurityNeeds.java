/*
 * Maps one kind of service-needs entity to a relational store. Its five single-valued attributes
 * live in the shared CMN2_ServiceNeeds table, where a type discriminator tells row types apart,
 * and its multi-valued audience list lives in ATR2_DiagnosticCapabilityElement_Audience, keyed by
 * the entity's row id. Static loaders run a prepared statement, then build or reuse cached
 * instances through reflection, and can also load the three dependency references. The instance
 * methods dbLoad, dbSave and dbDelete share m_tresosDB and m_dbId, where a negative id means not
 * yet persistent; dbSave returns early while m_dbLoop is set, which dbLoad sets while it calls the
 * setters. The model* methods give a generic view: no children, no association references, six
 * named attributes, and a parent taken from three dependency getters.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Service needs concerning Diagnostics communication security.
 */
public class DiagnosticsCommunicationSecurityNeeds extends AbstractDiagnosticCapabilityElement implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticsCommunicationSecurityNeeds, IConstants, IModelElementNames {
	/**
	 * Creates an unsaved instance with a fresh random UUID and no short name; newInstance uses
	 * this.
	 */
	protected DiagnosticsCommunicationSecurityNeeds() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects an empty shortName through Assert before any field is set, then assigns a random
	 * UUID, which a later dbLoad may overwrite with the stored one.
	 */
	public DiagnosticsCommunicationSecurityNeeds(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public interface, not this implementation class; the raw cast is needed because
	 * the interface literal does not match the wildcard bound directly.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class<? extends IEntity> getClassType() {
		return (Class)IDiagnosticsCommunicationSecurityNeeds.class;
	}

	/**
	 * Computed once at class initialisation from the factory singleton. dbLoad compares column 2
	 * of a row against it, and both save paths write it as the first statement parameter.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType((Class)DiagnosticsCommunicationSecurityNeeds.class);

	/**
	 * Loads the row for id at once through its own query. The reflective loader calls this
	 * constructor when no attribute list is given; it may throw TresosDBException from dbLoad.
	 */
	@Deprecated
	public DiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the fields from the row the cursor is on, without a query of its own. The reflective
	 * loader calls this when an attribute list is supplied.
	 */
	@Deprecated
	public DiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * When the same database is set again, the super call is skipped.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Reuses the statement cached under this name and creates it only on the first call.
	 * Attributes are passed as null, so each row becomes an instance through the two-argument
	 * constructor, which runs its own select. Rows whose discriminator maps to another type are
	 * dropped later, in the per-row factory method.
	 */
	public static LinkedHashSet<IDiagnosticsCommunicationSecurityNeeds> dbClassLoadDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectIds", accessor.createSelectIds("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadDiagnosticsCommunicationSecurityNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Unlike the other loaders, this creates the by-id statement on every call. If binding the id
	 * fails, the error is queued and null is returned. Otherwise the first loaded instance is
	 * returned, or null when no row matched or the row is of another type.
	 */
	public static IDiagnosticsCommunicationSecurityNeeds dbClassLoadDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectClassById", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDiagnosticsCommunicationSecurityNeeds> loadedClasses = dbClassLoadDiagnosticsCommunicationSecurityNeeds(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Same as the five-argument form, without collecting referring ids.
	 */
	public static LinkedHashSet<IDiagnosticsCommunicationSecurityNeeds> dbClassLoadDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDiagnosticsCommunicationSecurityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Errors are queued on tresosDB rather than thrown, and the set built so far is returned, so
	 * the caller may get a partial or empty set. The result set is walked while the accessor is
	 * locked, because prepared statements are shared through the accessor. The LinkedHashSet keeps
	 * row order. When referingIds is given, the last column of each row is paired with the
	 * instance built from it.
	 */
	public static LinkedHashSet<IDiagnosticsCommunicationSecurityNeeds> dbClassLoadDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticsCommunicationSecurityNeeds>> referingIds) {
		LinkedHashSet<IDiagnosticsCommunicationSecurityNeeds> classes = new LinkedHashSet<IDiagnosticsCommunicationSecurityNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is fetched only when referingIds is wanted; otherwise -1 marks
				// it unused. For example, with four selected columns, result.getLong(4) supplies
				// the referring id of each row.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticsCommunicationSecurityNeeds o = dbClassLoadCreateClassDiagnosticsCommunicationSecurityNeeds(tresosDB, result, attributes);
					// Null means the row is of another type, or reading it failed and the error
					// was already queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticsCommunicationSecurityNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are loaded after the lock is released, one instance at a time. The loaded
			// instances may be cached ones that already existed before this call.
			if (recurse) {
				for (IDiagnosticsCommunicationSecurityNeeds o: classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the five-argument form, without collecting referring ids.
	 */
	public static LinkedHashMap<String, IDiagnosticsCommunicationSecurityNeeds> dbClassLoadIdentifiableDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableDiagnosticsCommunicationSecurityNeeds(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like the set loader but keys the result by short name. When two rows share a short
	 * name, the later instance replaces the earlier value, while the key keeps its first position,
	 * as LinkedHashMap does on re-insertion.
	 */
	public static LinkedHashMap<String, IDiagnosticsCommunicationSecurityNeeds> dbClassLoadIdentifiableDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticsCommunicationSecurityNeeds>> referingIds) {
		LinkedHashMap<String, IDiagnosticsCommunicationSecurityNeeds> classes = new LinkedHashMap<String, IDiagnosticsCommunicationSecurityNeeds>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDiagnosticsCommunicationSecurityNeeds o = dbClassLoadCreateClassDiagnosticsCommunicationSecurityNeeds(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDiagnosticsCommunicationSecurityNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IDiagnosticsCommunicationSecurityNeeds o: classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Expects column 1 to hold the id and column 2 the discriminator. The factory maps the
	 * discriminator to a class, and any class assignable to the interface is accepted, so subtypes
	 * load too. The cache is keyed by AbstractServiceNeeds and id, so every load of that row
	 * shares one instance. Any reflection or constructor failure is wrapped in an unchecked
	 * IllegalStateException, which escapes every caller's SQLException handling.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static IDiagnosticsCommunicationSecurityNeeds dbClassLoadCreateClassDiagnosticsCommunicationSecurityNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// A discriminator unknown to the factory yields a null type, and the row is skipped.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDiagnosticsCommunicationSecurityNeeds.class.isAssignableFrom(type)) {
				return null;
			}
			IDiagnosticsCommunicationSecurityNeeds o = (IDiagnosticsCommunicationSecurityNeeds)accessor.getPersistentEntityCache().getEntity(AbstractServiceNeeds.class, id);
			if (o == null) {
				try {
					Constructor c;
					// The attribute list decides which constructor is used: null means the
					// instance queries its own row, otherwise it reads the current row of result.
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IDiagnosticsCommunicationSecurityNeeds)c.newInstance(tresosDB, id);
					}
					else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IDiagnosticsCommunicationSecurityNeeds)c.newInstance(tresosDB, id, result, attributes);
					}
					// The new instance is cached only after its constructor, and so its load, has
					// completed.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Always runs its own select for the current id.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Needs a non-negative id and a database, or throws. When result is supplied, its cursor must
	 * already be on the row, with columns 1 and 2 holding id and discriminator and the listed
	 * attributes starting at column 3. SQL failures are queued and reported as false, and nothing
	 * is thrown for them.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Both arguments must be given to use the caller's row; if either is null, a fixed
			// five-attribute query is run instead.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectClassSingleAttributes");
				String[] attrs = new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if (result == null) {
						return false;
					}
					// A missing row returns false without queueing an error.
					if (!result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A row of another type is refused and INVALID_TYPE is queued, so a subclass
				// instance cannot be filled from a row of a different discriminator.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				m_dbLoop = true;
				// The JDBC index is the attribute's list position plus 3: one for 1-based columns
				// and two for id and discriminator. With the own-query list, diagRequirement at
				// position 0 maps to column 3 and shortName at position 4 to column 7.
				int idx = attributes.indexOf("diagRequirement") + 3;
				// This tests the column type the metadata reports, not the value. An attribute is
				// marked invalid only when the driver reports the column type as NULL.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setDiagRequirement(result.getString(idx));
				}
				else {
					setDiagRequirementInvalid();
				}
				idx = attributes.indexOf("securityAccessLevel") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The level is stored as text and parsed here. Text that is not a decimal long
					// throws NumberFormatException, which the SQLException handler below does not
					// catch. Save writes Long.toString, so saved values parse back.
					setSecurityAccessLevel(Long.valueOf(result.getString(idx)));
				}
				else {
					setSecurityAccessLevelInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				// Only a result set this method opened is closed; a caller's result set stays open
				// for further rows.
				if (ownQuery) {
					result.close();
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared even on failure, so later dbSave calls are not silently skipped.
				m_dbLoop = false;
			}
			// Reached only after all five attributes were read without a SQL error.
			flushAudience();
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads the three dependency references, each with argument false. The static loaders call
	 * this for every instance when recurse is true.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	/**
	 * Runs at most once per instance: it returns as soon as m_audiences is set. A non-persistent
	 * entity gets an empty list without touching the database. The null check runs under the
	 * instance lock, but the query runs under the accessor lock. SQL and database errors are
	 * queued, and m_audiences is then left unset.
	 */
	private void dbLoadAudiences() throws TresosDBException {
		synchronized (this) {
			if (m_audiences != null) {
				return;
			}
			if (!dbIsPersistent()) {
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributeAudience =  accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectMultiAttributeAudience");
			try {
				if (selectMultiAttributeAudience == null) {
					selectMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_selectMultiAttributeAudience", accessor.createSelectRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID", null, "ROWID", new String[] { "audience" }));
				}
				ArrayList<DiagnosticAudienceEnum> v = new ArrayList<DiagnosticAudienceEnum>();
				selectMultiAttributeAudience.setLong(1, m_dbId);
				ResultSet result = accessor.executeQuery(selectMultiAttributeAudience);
				if (result != null) {
					while (result.next()) {
						// Column 2 holds the audience text. Text that matches no constant name
						// makes valueOf throw IllegalArgumentException, which is not caught here.
						v.add(DiagnosticAudienceEnum.valueOf(result.getString(2)));
					}
				}
				setAudiences_(v);
				result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	/**
	 * Does nothing for an entity without a database or id. Otherwise it updates the existing row
	 * in its own database, since a null database skips the early return for persistent entities in
	 * the three-argument form.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves attributes and references into the given database.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * The guards run in order. A save during dbLoad is ignored. A persistent entity cannot move to
	 * another database. refs must contain a DB_SAVE_BOTH bit. Then comes the early return for a
	 * persistent entity given a database explicitly.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// With an explicit database, a persistent entity is left unchanged unless refs is
		// DB_SAVE_ASSOCIATIONS. Example: for id 42, dbSave(db) returns here, while dbSave() takes
		// the update branch.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the same database, so a parent has to be saved before
		// its children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is joined. Otherwise this method begins its own and commits it only
		// at the end, so every early return after a queued error reaches the finally block, which
		// rolls the own transaction back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS writes only the three dependency references. For an already persistent
			// entity any other value updates attributes and audiences only. For a new entity, bit
			// 2 also saves the references after the row exists.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId >= 0) {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN2_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" }));
					} 
					// Parameter 1 is the discriminator and parameters 2 to 6 follow the attribute
					// array order; invalid attributes are bound as SQL NULL. Parameter 7 is the id
					// that selects the row.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDiagRequirementValid()) {
						updateSingleAttributes.setString(2, getDiagRequirement());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isSecurityAccessLevelValid()) {
						updateSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(4, getCategory());
					}
					else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(5, getUuid());
					}
					else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(6, getShortName());
					}
					else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					updateSingleAttributes.setLong(7, m_dbId);
					// Any update count other than exactly one row is treated as failure.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ServiceNeeds"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// This must run before the delete below. It reads the stored rows only while
				// m_audiences is still null, and after the delete it would find none.
				dbLoadAudiences();
				PreparedStatement deleteMultiAttributeAudience =  accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_deleteMultiAttributeAudience");
				try {
					if (deleteMultiAttributeAudience == null) {
						deleteMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_deleteMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
					}
					deleteMultiAttributeAudience.setLong(1, m_dbId);
					// The audience list is rewritten by delete-then-insert. The delete count is
					// not checked, because zero rows is normal for an empty list, and a delete
					// failure is queued but the inserts still run.
					accessor.executeUpdate(deleteMultiAttributeAudience);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" })); 
					}
					// Writes one row per list value in list order; repeated values become separate
					// rows.
					for (DiagnosticAudienceEnum value: getAudiences()) {
						insertMultiAttributeAudience.setLong(1, m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute audience"));
							return;
						}
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			else {
				// No id is bound here; the row id is read back with queryId after a successful
				// insert.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_insertSingleAttributes", accessor.createInsertRow("CMN2_ServiceNeeds", "ServiceNeeds_Type", new String[] { "diagRequirement", "securityAccessLevel", "category", "uuid", "shortName" }));
					} 
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isDiagRequirementValid()) {
						insertSingleAttributes.setString(2, getDiagRequirement());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					if (isSecurityAccessLevelValid()) {
						insertSingleAttributes.setString(3, getSecurityAccessLevel().toString());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(4, getCategory());
					}
					else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(5, getUuid());
					}
					else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(6, getShortName());
					}
					else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// From here on the entity counts as persistent, and the steps below key their
					// rows by this id.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes and the cache entry both need the new id, so they come after
				// the insert. The cache entry lets later loaders return this same instance.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				PreparedStatement insertMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_insertMultiAttributeAudience");
				try {
					if (insertMultiAttributeAudience == null) {
						insertMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_insertMultiAttributeAudience", accessor.createInsertRow("ATR2_DiagnosticCapabilityElement_Audience", null, new String[] { "DiagnosticCapabilityElement_ID", "audience" })); 
					}
					for (DiagnosticAudienceEnum value: getAudiences()) {
						insertMultiAttributeAudience.setLong(1, m_dbId);
						insertMultiAttributeAudience.setString(2, value.toString());
						if (accessor.executeUpdate(insertMultiAttributeAudience) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// When refs includes the association bit, as DB_SAVE_BOTH does, the three
				// references are saved now that the row exists. Without it they wait for a later
				// dbSave with DB_SAVE_ASSOCIATIONS.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			// SQL failures, for example from beginning or committing the transaction, are queued
			// and not thrown.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still holding a transaction this method opened means it did not commit, so the work
			// is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Does nothing for a non-persistent entity. The three references are unset first, before any
	 * row is removed. Custom attributes are deleted before this method opens its transaction.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllSwcServiceDependency();
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// Audience rows go before the main row they refer to. A failure of either delete is
			// queued and does not stop the next step.
			PreparedStatement removeMultiAttributeAudience = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_removeMultiAttributeAudience");
			try {
				if (removeMultiAttributeAudience == null) {
					removeMultiAttributeAudience = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_removeMultiAttributeAudience", accessor.deleteRowById("ATR2_DiagnosticCapabilityElement_Audience", "DiagnosticCapabilityElement_ID"));
				}
				removeMultiAttributeAudience.setLong(1, m_dbId);
				accessor.executeUpdate(removeMultiAttributeAudience);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DiagnosticsCommunicationSecurityNeeds_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DiagnosticsCommunicationSecurityNeeds_removeSingleAttributes", accessor.deleteRowById("CMN2_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Runs after the transaction block whatever its outcome. The instance leaves the cache and
		// becomes non-persistent, with a null database and id -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the nine interface types this entity may be placed under.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static List<Class<? extends IEntity>> getParentTypes() {
		return (List)Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswInternalBehavior.class, IBswModuleDependency.class, IBswModuleDescription.class, IBswServiceDependency.class, ISwcInternalBehavior.class, ISwcServiceDependency.class);
	}

	/**
	 * Returns the first non-null of three getters, in fixed order: SWC service dependency, BSW
	 * module dependency, BSW service dependency. dbSave uses this to check that the parent is in
	 * the same database.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null) {
			return parent;
		}
		parent = (IClassEntity)getBswServiceDependency();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a fresh unsaved instance with a random UUID and no short name.
	 */
	public IClassEntity newInstance() {
		return new DiagnosticsCommunicationSecurityNeeds();
	}

	/**
	 * Returns null for any entity argument.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This type has no children. Every child query below that takes a name throws
	 * TresosDBException, since each switch has only a default branch.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * There are no association references. modelGetReferences(name) and the per-name reference
	 * queries throw for every name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * A shared cache built on first use. Unsynchronised initialisation at worst builds an equal
	 * list twice.
	 */
	private static List<String> s_modelAttributeNames = null;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Audience comes first, then the five single attributes in the order the save statements bind
	 * them.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =  Arrays.asList(new String[] { 
				      "audience",
				      "diagRequirement",
				      "securityAccessLevel",
				      "category",
				      "uuid",
				      "shortName"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * A single attribute that is invalid yields an empty list, not a null element. Audience yields
	 * every stored value. An unknown name throws TresosDBException.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
			switch (name) {
				case "audience":
					results.addAll(getAudiences_());
					break;
				case "diagRequirement":
					if (isDiagRequirementValid()) {
						results.add(getDiagRequirement());
					}
					break;
				case "securityAccessLevel":
					if (isSecurityAccessLevelValid()) {
						results.add(getSecurityAccessLevel());
					}
					break;
				case "category":
					if (isCategoryValid()) {
						results.add(getCategory());
					}
					break;
				case "uuid":
					if (isUuidValid()) {
						results.add(getUuid());
					}
					break;
				case "shortName":
					if (isShortNameValid()) {
						results.add(getShortName());
					}
					break;
				default:
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values are flattened without names, so positions shift when attributes are invalid. Example:
	 * with two audiences and only shortName valid, the result is [audience1, audience2,
	 * shortName].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		results.addAll(getAudiences_());
		if (isDiagRequirementValid()) {
			results.add(getDiagRequirement());
		}
		if (isSecurityAccessLevelValid()) {
			results.add(getSecurityAccessLevel());
		}
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * The value must already have the attribute's type from modelGetAttributeType, or the cast
	 * throws ClassCastException. Audience adds a value to the list, while the others replace the
	 * single value.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "audience":
				addAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirement((String)value);
				break;
			case "securityAccessLevel":
				setSecurityAccessLevel((Long)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * For single attributes the value argument is ignored and the attribute is marked invalid. For
	 * audience, only the given value is removed.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "audience":
				removeAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirementInvalid();
				break;
			case "securityAccessLevel":
				setSecurityAccessLevelInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only audience is multi-valued; an unknown name throws TresosDBException.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "audience":
				return false;
			case "diagRequirement":
				return true;
			case "securityAccessLevel":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The types returned here are the ones modelAddAttribute casts to.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "audience":
				return DiagnosticAudienceEnum.class;
			case "diagRequirement":
				return String.class;
			case "securityAccessLevel":
				return Long.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier is applied, first through the inherited checks and then through the
	 * type-specific method. A null verifier reports MISSING_VERIFIER, and any other verifier
	 * reports INCOMPATIBLE_VERIFIER. With a null status, both reports are skipped.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticsCommunicationSecurityNeeds(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticsCommunicationSecurityNeeds"));
			}
		}
		else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticsCommunicationSecurityNeeds"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticsCommunicationSecurityNeeds");
	}

	/**
	 * Looks up a single definition by the same model type and entity name, plus the attribute
	 * name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticsCommunicationSecurityNeeds", attributeName);
	}
}
