package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Persistent model object with optional one-to-one relations. The AutosarVariableRef,
 * McDataInstance and ImplementationDataTypeElement relations are loaded lazily for all instances
 * of the type at once. Per-type flags in the entity cache mark each of them as loaded.
 */
public class SwDataDefProps
    extends AbstractARObject
    implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames
{
    /**
     * For a persistent object these fields are filled lazily by the dbLoad methods. Null means
     * unset, or not loaded yet.
     */
    private IAutosarVariableRef m_autosarVariable = null;

    private IMcDataInstance m_mcDataInstance = null;

    private IImplementationDataTypeElement m_implementationDataTypeElement = null;

    private IFlatInstanceDescriptor m_flatInstanceDescriptor = null;

    public void nonRecursiveSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
    {
        // Loads first so the identity comparison sees the stored reference rather than a field
        // that was never loaded.
        dbLoadAutosarVariable(false);

        if (m_autosarVariable == autosarVariable) return;

        // set autosarVariable
        m_autosarVariable = autosarVariable;

        // Only a non-null reference is written to the database; assigning null changes only the
        // field.
        if (m_autosarVariable!= null) {
	        dbSetAutosarVariable(m_autosarVariable);
        }
    }

    /**
     * Rejects a target that belongs to a TresosDB but has no parent, and a target from a different
     * TresosDB. A side without a TresosDB passes both tests.
     */
    private void checkSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
    {
        // allow setting null as autosarVariable
        if (autosarVariable == null) return;

        // The cast throws ClassCastException for an implementation that is not an IClassEntity.
        IClassEntity parent = ((IClassEntity) autosarVariable).modelGetParent();

        // check root
        if (autosarVariable.dbGetTresosDB() != null &&
                parent == null) {
            throw new TresosDBException (3, "Cannot add root entity as child");
        }

        // check db
        if (this.dbGetTresosDB() != null && autosarVariable.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != autosarVariable.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllAutosarVariable() throws TresosDBException
    {
    	setAutosarVariable(null);
    }

    @Override
    public IAutosarVariableRef getAutosarVariable() throws TresosDBException
      {
        dbLoadAutosarVariable(false);

        return m_autosarVariable;
      }

    @Override
    public IAutosarVariableRef getValidAutosarVariable() throws TresosDBException
    {
        // Throws instead of returning null when nothing is set.
        if (!isAutosarVariableValid()) {
            throw newInvalidQueryException("AutosarVariable");
        }

        return getAutosarVariable();
    }

    @Override
    public boolean isAutosarVariableValid() throws TresosDBException
    {
        dbLoadAutosarVariable(false);

        return (m_autosarVariable != null);
    }

    @Override
    public boolean isAutosarVariableOptional ()
    {
        // Always true, so a null AutosarVariable is an allowed state; isAutosarVariableValid then
        // reports false.
        return true;
    }

    /**
     * Save autosarVariable into database, if not already persistent
     * otherwise update if ref is 2
     */
    private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
    {
        dbSetAutosarVariable(autosarVariable, 3);
    }

    /**
     * A target that is not yet persistent is saved first so that dbGetId returns a stored id. With
     * ref 2 a target that is already persistent is saved again as well. Nothing is written while
     * this object itself is not persistent.
     */
    private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable, int ref) throws TresosDBException
    {
        if (this.dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // The named prepared statement is cached in the accessor and shared, so it is prepared
            // and run under the accessor's lock.
            synchronized(accessor) {

            // Save (recursively) only if not already persistent or ref is 2
            if (!autosarVariable.dbIsPersistent())
                {
                    ((IPersistentEntity) autosarVariable).dbSave(m_tresosDB, ref);
                }
                else if (ref == 2)
                {
                    ((IPersistentEntity) autosarVariable).dbSave(m_tresosDB, ref);
                }

            long otherId = autosarVariable.dbGetId();

            // Update reference
            PreparedStatement update = accessor.getPreparedStatement("SwDataDefProps_dbSetAutosarVariable");
            try {
                if (update == null) {
                    update = accessor.createPreparedStatement(
                            "SwDataDefProps_dbSetAutosarVariable",
                            accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null,
                 		                                            new String [] { "AutosarVariableRef_SwDataDefProps_ID" }));
                }
                // The parameter order must match the statement built by createUpdateRow. This
                // object's id goes into the key column of the row whose ID is otherId.
                update.setLong(1, m_dbId);
                update.setLong(2, otherId);
                dbExecuteUpdate(update);

            } catch (SQLException e) {
                m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            } catch (TresosDBException e) {
            	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	}
            }
        }

    }

    /**
     * Loads this relation for every SwDataDefProps of this type in one query, not only for this
     * instance, then hands each loaded reference to its owner in the entity cache. Flag 16 is kept
     * per type, so after one successful call later calls on any instance return at once unless
     * recurse is true.
     */
    protected void dbLoadAutosarVariable(boolean recurse)
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

        // return, if already loaded
    	if (!recurse && cache.isLoaded(dbGetType(),16)) {
            return;
        }

    	//  List of attributes to load from database
        List<String> dbLoadAttributesAutosarVariable = Arrays.asList(new String[0]);

        // Select object references from database
        PreparedStatement select = accessor.getPreparedStatement("SwDataDefProps_dbLoadAutosarVariable");

        try {
        if (select == null) {
        	select =
                        accessor.createPreparedStatement("SwDataDefProps_dbLoadAutosarVariable", accessor.createSelectRow("SWC2_AutosarVariableRef","ID", null, "AutosarVariableRef_SwDataDefProps_ID", dbLoadAttributesAutosarVariable.toArray(new String [dbLoadAttributesAutosarVariable.size()])));
        }

        List<Pair<Long,IAutosarVariableRef>> referencedIds = new ArrayList<Pair<Long,IAutosarVariableRef>>();
        AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, select, dbLoadAttributesAutosarVariable, recurse, referencedIds);

        // Only this instance is cleared first, so it stays null when no row names it. Other
        // instances change only when a row names them.
        m_autosarVariable = null;

        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long,IAutosarVariableRef> referencedId : referencedIds) {
            long id = referencedId.getFirst();

            // The first value of each pair is the id of the owning SwDataDefProps. If that owner
            // is not cached yet, the whole class is loaded at most once per call and the lookup is
            // retried; ids still missing are skipped.
            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                dbClassLoadSwDataDefProps (m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwDataDefProps) {
                ((SwDataDefProps) other).m_autosarVariable = referencedId.getLast();
            }
        }
        // Set only after all references are handed out. On an exception the flag stays clear and
        // the error is queued instead of thrown, so the next call loads again.
        cache.setLoaded(dbGetType(),16);
        } catch (TresosDBException e) {
        	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        }

    }

    /**
     * Writes the reference during a save, using the caller's ref mode. Nothing happens for a
     * non-persistent object or a null reference.
     */
    protected void dbSaveAutosarVariable (int ref) throws TresosDBException
    {
        if (dbIsPersistent() &&
                m_autosarVariable != null) {
            dbSetAutosarVariable (m_autosarVariable, ref);
        }
    }

    /**
     * This wrapper has no throws clause, so TresosDBException must be unchecked, and failures from
     * the setter still reach the caller.
     */
    protected void setMcDataInstance_(IMcDataInstance mcDataInstance)
    {
        setMcDataInstance(mcDataInstance);
    }

    protected McDataInstance getMcDataInstance_()
    {
        dbLoadMcDataInstance(false);
        // The cast throws ClassCastException if another IMcDataInstance implementation was set;
        // null passes.
        return (McDataInstance) m_mcDataInstance;
    }

    @Override
    public void setMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        dbLoadMcDataInstance(false);

        if (m_mcDataInstance == mcDataInstance) {
            return;
        }

        // check and set parent and tresosDB
        checkSetMcDataInstance(mcDataInstance);

        // set mcDataInstance
        nonRecursiveSetMcDataInstance(mcDataInstance);
    }

    /**
     * Keeps both ends of the one-to-one link in step. The old McDataInstance loses its back
     * reference, and the new one is taken from whatever SwDataDefProps held it before and pointed
     * back at this. The non-recursive setters are used on the other side so neither end calls back
     * into the other.
     */
    public void nonRecursiveSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        dbLoadMcDataInstance(false);

        if (m_mcDataInstance == mcDataInstance) {
            return;
        }

        IMcDataInstance old = m_mcDataInstance;

        if(old instanceof McDataInstance) {
          // update old <-> new parent
          ((McDataInstance)old).nonRecursiveSetResultingProperties(null);
        }
        // A null argument deletes this object from the database and detaches it from its TresosDB.
        if (mcDataInstance == null) {
            m_mcDataInstance = null;
            dbUnsetMcDataInstance(old);

            // set tresosDB to null
            this.dbSetTresosDB(null);
        }

        // set model object
        m_mcDataInstance = mcDataInstance;

        if (m_mcDataInstance!= null) {
            // Taking the new McDataInstance from its previous SwDataDefProps goes through that
            // object's null path, so the previous object is deleted from the database.
            if(m_mcDataInstance.getResultingProperties() instanceof SwDataDefProps) {
              ((SwDataDefProps)m_mcDataInstance.getResultingProperties()).nonRecursiveSetMcDataInstance(null);
            }
            // set parent
            if(m_mcDataInstance instanceof McDataInstance) {
              ((McDataInstance)m_mcDataInstance).nonRecursiveSetResultingProperties(this);
            }

            // set tresosDB
            this.dbSetTresosDB(m_mcDataInstance.dbGetTresosDB());

            // add to db
            dbSetMcDataInstance(m_mcDataInstance);

        }
    }

    /**
     * Unlike the AutosarVariable check, the root test applies to this object. One that is in a
     * TresosDB without a parent cannot be given an owner.
     */
    private void checkSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        // allow setting null as mcDataInstance
        if (mcDataInstance == null) return;

        // check root
        if (this.dbGetTresosDB() != null &&
                !this.modelHasParent()) {
            throw new TresosDBException (3, "Cannot set parent of root entity");
        }

        // check db
        if (this.dbGetTresosDB() != null && mcDataInstance.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != mcDataInstance.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllMcDataInstance() throws TresosDBException
    {
        setMcDataInstance(null);
    }

    @Override
    public IMcDataInstance getMcDataInstance() throws TresosDBException
	{
        dbLoadMcDataInstance(false);

        return m_mcDataInstance;
	}

    @Override
    public IMcDataInstance getValidMcDataInstance() throws TresosDBException
    {
        if (!isMcDataInstanceValid()) {
            throw newInvalidQueryException("McDataInstance");
        }

        return getMcDataInstance();
    }

    @Override
    public boolean isMcDataInstanceValid() throws TresosDBException
    {
        dbLoadMcDataInstance(false);

        return (m_mcDataInstance!= null);
    }

    @Override
    public boolean isMcDataInstanceOptional ()
    {
        return true;
    }

    private void dbSetMcDataInstance(IMcDataInstance mcDataInstance) throws TresosDBException
    {
        dbSetMcDataInstance(mcDataInstance, 3);
    }

    private void dbSetMcDataInstance(IMcDataInstance mcDataInstance, int ref) throws TresosDBException
    {
        // nothing is written from this side of the relation
    }

    private void dbUnsetMcDataInstance(IMcDataInstance mcDataInstance)
    {
        // Unsetting the owning role deletes this dependent object
        dbDelete();
    }

    /**
     * Same bulk load as for AutosarVariable, guarded by flag 17. The McDataInstance rows are found
     * through a join with the SwDataDefProps table.
     */
    protected void dbLoadMcDataInstance(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

        // return, if already loaded
        if (!recurse && cache.isLoaded(dbGetType(),17)) {
            return;
        }

    	// These names give the columns read for each McDataInstance and are also passed to
    	// dbClassLoadMcDataInstance, so both uses must stay in step.
    	List<String> dbLoadAttributesMcDataInstance = Arrays.asList(new String[] {"category","uuid","shortName","symbol","arraySize","role","displayIdentifier"});

        // Select object references from database
        PreparedStatement select = accessor.getPreparedStatement("SwDataDefProps_dbLoadMcDataInstance");

        try {
        if (select == null) {
                                    select =

                        accessor.createPreparedStatement("SwDataDefProps_dbLoadMcDataInstance", accessor.createSelectIdsFromJoin("CMN2_McDataInstance","ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_McDataInstance_ID", dbLoadAttributesMcDataInstance.toArray(new String [dbLoadAttributesMcDataInstance.size()])));
        }

        List<Pair<Long,IMcDataInstance>> referencedIds = new ArrayList<Pair<Long,IMcDataInstance>>();
        McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, select, dbLoadAttributesMcDataInstance, recurse, referencedIds);

        m_mcDataInstance = null;

        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long,IMcDataInstance> referencedId : referencedIds) {
            long id = referencedId.getFirst();

            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                dbClassLoadSwDataDefProps (m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwDataDefProps) {
                ((SwDataDefProps) other).m_mcDataInstance = referencedId.getLast();
            }
        }
        cache.setLoaded(dbGetType(),17);
        } catch (TresosDBException e) {
        	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        }

    }

    protected void dbSaveMcDataInstance (int ref) throws TresosDBException
    {
        if (dbIsPersistent() &&
                m_mcDataInstance != null) {
            dbSetMcDataInstance (m_mcDataInstance, ref);
        }
    }

    protected void setImplementationDataTypeElement_(IImplementationDataTypeElement implementationDataTypeElement)
    {
        setImplementationDataTypeElement(implementationDataTypeElement);
    }

    protected ImplementationDataTypeElement getImplementationDataTypeElement_()
    {
        dbLoadImplementationDataTypeElement(false);
        return (ImplementationDataTypeElement) m_implementationDataTypeElement;
    }

    @Override
    public void setImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);

        if (m_implementationDataTypeElement == implementationDataTypeElement) {
            return;
        }

        // check and set parent and tresosDB
        checkSetImplementationDataTypeElement(implementationDataTypeElement);

        // set implementationDataTypeElement
        nonRecursiveSetImplementationDataTypeElement(implementationDataTypeElement);
    }

    /**
     * Same link upkeep as for McDataInstance. A null argument deletes this object, and taking an
     * element from its previous SwDataDefProps deletes that previous object.
     */
    public void nonRecursiveSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);

        if (m_implementationDataTypeElement == implementationDataTypeElement) {
            return;
        }

        IImplementationDataTypeElement old = m_implementationDataTypeElement;

        if(old instanceof ImplementationDataTypeElement) {
          // update old <-> new parent
          ((ImplementationDataTypeElement)old).nonRecursiveSetSwDataDefProps(null);
        }
        if (implementationDataTypeElement == null) {
            m_implementationDataTypeElement = null;
            dbUnsetImplementationDataTypeElement(old);

            // set tresosDB to null
            this.dbSetTresosDB(null);
        }

        // set model object
        m_implementationDataTypeElement = implementationDataTypeElement;

        if (m_implementationDataTypeElement!= null) {
            if(m_implementationDataTypeElement.getSwDataDefProps() instanceof SwDataDefProps) {
              ((SwDataDefProps)m_implementationDataTypeElement.getSwDataDefProps()).nonRecursiveSetImplementationDataTypeElement(null);
            }
            // set parent
            if(m_implementationDataTypeElement instanceof ImplementationDataTypeElement) {
              ((ImplementationDataTypeElement)m_implementationDataTypeElement).nonRecursiveSetSwDataDefProps(this);
            }

            // set tresosDB
            this.dbSetTresosDB(m_implementationDataTypeElement.dbGetTresosDB());

            // add to db
            dbSetImplementationDataTypeElement(m_implementationDataTypeElement);

        }
    }

    private void checkSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        // allow setting null as implementationDataTypeElement
        if (implementationDataTypeElement == null) return;

        // check root
        if (this.dbGetTresosDB() != null &&
                !this.modelHasParent()) {
            throw new TresosDBException (3, "Cannot set parent of root entity");
        }

        // check db
        if (this.dbGetTresosDB() != null && implementationDataTypeElement.dbGetTresosDB() != null &&
                this.dbGetTresosDB() != implementationDataTypeElement.dbGetTresosDB()) {
            throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllImplementationDataTypeElement() throws TresosDBException
    {
        setImplementationDataTypeElement(null);
    }

    @Override
    public IImplementationDataTypeElement getImplementationDataTypeElement() throws TresosDBException
	{
        dbLoadImplementationDataTypeElement(false);

        return m_implementationDataTypeElement;
	}

    @Override
    public IImplementationDataTypeElement getValidImplementationDataTypeElement() throws TresosDBException
    {
        if (!isImplementationDataTypeElementValid()) {
            throw newInvalidQueryException("ImplementationDataTypeElement");
        }

        return getImplementationDataTypeElement();
    }

    @Override
    public boolean isImplementationDataTypeElementValid() throws TresosDBException
    {
        dbLoadImplementationDataTypeElement(false);

        return (m_implementationDataTypeElement!= null);
    }

    @Override
    public boolean isImplementationDataTypeElementOptional ()
    {
        return true;
    }

    private void dbSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement) throws TresosDBException
    {
        dbSetImplementationDataTypeElement(implementationDataTypeElement, 3);
    }

    private void dbSetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement, int ref) throws TresosDBException
    {
        // nothing is written from this side of the relation
    }

    private void dbUnsetImplementationDataTypeElement(IImplementationDataTypeElement implementationDataTypeElement)
    {
        // Unsetting the owning role deletes this dependent object
        dbDelete();
    }

    /**
     * Same bulk load as for McDataInstance, guarded by flag 18.
     */
    protected void dbLoadImplementationDataTypeElement(boolean recurse) throws TresosDBException
    {
        if (!dbIsPersistent()) return;

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {

        // return, if already loaded
        if (!recurse && cache.isLoaded(dbGetType(),18)) {
            return;
        }

    	List<String> dbLoadAttributesImplementationDataTypeElement = Arrays.asList(new String[] {"category","uuid","shortName","arraySize","arraySizeSemantics","arraySizeHandling","isOptional","arrayImplPolicy"});

        // Select object references from database
        PreparedStatement select = accessor.getPreparedStatement("SwDataDefProps_dbLoadImplementationDataTypeElement");

        try {
        if (select == null) {
                                    select =

                        accessor.createPreparedStatement("SwDataDefProps_dbLoadImplementationDataTypeElement", accessor.createSelectIdsFromJoin("CMN2_ImplementationDataTypeElement","ID", null, "CMN2_SwDataDefProps", "ID", "SwDataDefProps_ImplementationDataTypeElement_ID", dbLoadAttributesImplementationDataTypeElement.toArray(new String [dbLoadAttributesImplementationDataTypeElement.size()])));
        }

        List<Pair<Long,IImplementationDataTypeElement>> referencedIds = new ArrayList<Pair<Long,IImplementationDataTypeElement>>();
        ImplementationDataTypeElement.dbClassLoadImplementationDataTypeElement(m_tresosDB, select, dbLoadAttributesImplementationDataTypeElement, recurse, referencedIds);

        m_implementationDataTypeElement = null;

        boolean isDbClassLoadSwDataDefProps = false;
        for (Pair<Long,IImplementationDataTypeElement> referencedId : referencedIds) {
            long id = referencedId.getFirst();

            ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            if ((other == null) && (!isDbClassLoadSwDataDefProps)) {
                dbClassLoadSwDataDefProps (m_tresosDB, false);
                isDbClassLoadSwDataDefProps = true;
                other = (ISwDataDefProps) cache.getEntity(dbGetType(), id);
            }
            if (other instanceof SwDataDefProps) {
                ((SwDataDefProps) other).m_implementationDataTypeElement = referencedId.getLast();
            }
        }
        cache.setLoaded(dbGetType(),18);
        } catch (TresosDBException e) {
        	m_tresosDB.queueError (TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
        }

    }

    protected void dbSaveImplementationDataTypeElement (int ref) throws TresosDBException
    {
        if (dbIsPersistent() &&
                m_implementationDataTypeElement != null) {
            dbSetImplementationDataTypeElement (m_implementationDataTypeElement, ref);
        }
    }

    protected void setFlatInstanceDescriptor_(IFlatInstanceDescriptor flatInstanceDescriptor)
    {
        setFlatInstanceDescriptor(flatInstanceDescriptor);
    }

    protected FlatInstanceDescriptor getFlatInstanceDescriptor_()
    {
        dbLoadFlatInstanceDescriptor(false);
        return (FlatInstanceDescriptor) m_flatInstanceDescriptor;
    }

    @Override
    public void setFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor) throws TresosDBException
    {
        // Loads first so the identity check compares against the stored descriptor.
        dbLoadFlatInstanceDescriptor(false);

        if (m_flatInstanceDescriptor == flatInstanceDescriptor) {
            return;
        }

        // check and set parent and tresosDB
        checkSetFlatInstanceDescriptor(flatInstanceDescriptor);

        // set flatInstanceDescriptor
        nonRecursiveSetFlatInstanceDescriptor(flatInstanceDescriptor);
    }

}
